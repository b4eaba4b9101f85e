package com.ixvonix.lib

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A polymorphic serializer's base class; its descriptor is built once (CheckInRewardInitializer kind 14).
 */
class PolymorphicContext(@JvmField val baseClass: KClass<*>) {
    val descriptor: SerialDescriptor by lazy { CheckInRewardInitializer(this, 14).invoke() as SerialDescriptor }
}
