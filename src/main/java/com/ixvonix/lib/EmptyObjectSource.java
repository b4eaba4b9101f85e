package com.ixvonix.lib;

/**
 * Adds no members and only fixes the parent's type argument to Object.
 */
public final class EmptyObjectSource extends s15<Object> {
}
