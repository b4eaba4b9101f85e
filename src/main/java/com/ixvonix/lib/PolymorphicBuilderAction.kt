package com.ixvonix.lib

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Kind 20 fills a polymorphic descriptor: the element "type", a String, then "value", the base class's contextual
 * descriptor.
 */
class PolymorphicBuilderAction(@JvmField val target: PolymorphicContext, @JvmField val kind: Int) : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: SerialDescriptorBuilder) {
        SerialDescriptorBuilder.element(builder, "type", String.serializer().descriptor)
        val valueName = "kotlinx.serialization.Polymorphic<${target.baseClass.simpleName}>"
        SerialDescriptorBuilder.element(builder, "value",
            BuiltDescriptor(valueName, SerialKind.CONTEXTUAL, SerialDescriptorBuilder(valueName), emptyArray<SerialDescriptor>()))
    }
}
