/*
 * Empty final class with no members, state or behaviour.
 */
package com.ixvonix.lib;

public final class PlaceholderHolder
{
}
