/*
 * Declares an interface without members, used purely as a type.
 */
package com.ixvonix.lib;

public interface Marker3 {
}
