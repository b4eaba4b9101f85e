package com.ixvonix.lib;

/**
 * A component that maps one kind of image data to another (Coil's Mapper).
 */
public interface MappedComponent {
}
