/*
 * Describes a serialized class from the lists a SerialDescriptorBuilder collected, copied at
 * construction into parallel lists where position i holds element i's name, descriptor, optional
 * flag and annotations. Each index-based getter reads that position and throws on an index out of
 * range.
 */
package com.ixvonix.lib

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * A serial descriptor made from a SerialDescriptorBuilder's elements; its hash, from its name, type parameters and
 * elements, is worked out once (CheckInRewardInitializer's last branch).
 */
@OptIn(SealedSerializationApi::class)
class BuiltDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    builder: SerialDescriptorBuilder,
    @JvmField val parameters: Array<SerialDescriptor>
) : SerialDescriptor {
    private val names = builder.elementNames.map { it as String }
    private val descriptors = builder.elementDescriptors.map { it as SerialDescriptor }
    private val optional = builder.elementOptional.map { it as Boolean }
    private val elementAnnotations = builder.elementAnnotations.map { it as List<*> }
    private val hash by lazy { CheckInRewardInitializer(this, 15).invoke() as Int }

    override val elementsCount get() = names.size

    override fun getElementName(index: Int) = names[index]

    /**
     * A duplicate name resolves to its first position; an absent name gives UNKNOWN_NAME.
     */
    override fun getElementIndex(name: String) = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    @Suppress("UNCHECKED_CAST")
    override fun getElementAnnotations(index: Int) = elementAnnotations[index] as List<Annotation>

    override fun getElementDescriptor(index: Int) = descriptors[index]

    override fun isElementOptional(index: Int) = optional[index]

    /**
     * Equality checks the serial name and element names alone, not kinds or element descriptors.
     */
    override fun equals(other: Any?) = other is BuiltDescriptor && other.serialName == serialName && other.names == names

    override fun hashCode() = hash

    /**
     * Serial name Point with elements x and y prints as Point(x, y).
     */
    override fun toString() = names.joinToString(", ", "$serialName(", ")")
}
