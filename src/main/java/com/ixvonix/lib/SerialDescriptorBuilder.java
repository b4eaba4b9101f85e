/*
 * Collects the elements of a serial descriptor in parallel lists that share one index per element,
 * in the order they are added, with a name set rejecting duplicates.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SerialDescriptorBuilder {
    /**
     * Descriptor-level annotations, starting as the empty list.
     */
    public List annotations;
    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    /**
     * Holds the same names as elementNames for fast duplicate checks.
     */
    public final HashSet elementNameSet;
    public final ArrayList elementNames;
    public final ArrayList elementOptional;

    public SerialDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.annotations = EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void element(SerialDescriptorBuilder serialDescriptorBuilder, String elementName, SerialDescriptor descriptor) {
        EmptyList bannerSource = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // A repeated name throws before any list changes, so all four lists keep equal length; for
        // example, adding "id" twice fails on the second call.
        if (!serialDescriptorBuilder.elementNameSet.add(elementName)) {
            throw new IllegalArgumentException(("Element with name '" + elementName + "' is already registered").toString());
        }
        serialDescriptorBuilder.elementNames.add(elementName);
        serialDescriptorBuilder.elementDescriptors.add(descriptor);
        // Each element gets empty annotations and is marked not optional.
        serialDescriptorBuilder.elementAnnotations.add(bannerSource);
        serialDescriptorBuilder.elementOptional.add(false);
    }
}
