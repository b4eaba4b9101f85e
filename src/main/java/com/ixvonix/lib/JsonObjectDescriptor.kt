package com.ixvonix.lib

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * A JSON object's descriptor: a map of String keys to JSON elements, under the JsonObject name.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
object JsonObjectDescriptor : SerialDescriptor by MapSerializer(String.serializer(), JsonElement.serializer()).descriptor {
    override val serialName: String = "kotlinx.serialization.json.JsonObject"
}
