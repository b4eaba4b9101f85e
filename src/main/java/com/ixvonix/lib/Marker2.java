/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.ixvonix.lib;

public interface Marker2 {
}
