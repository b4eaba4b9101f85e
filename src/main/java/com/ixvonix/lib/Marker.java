/*
 * Empty interface: a type tag with no methods to implement.
 */
package com.ixvonix.lib;

public interface Marker {}
