package com.ixvonix.lib;

/**
 * Marks a class that takes the serializers collected for a serializers module. It declares no
 * member: TextUtils2.collectSerializers is the one collector and keeps nothing.
 */
public interface SerializerCollector {
}
