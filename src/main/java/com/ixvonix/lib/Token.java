package com.ixvonix.lib;

/**
 * Empty interface; it declares no members.
 */
public interface Token {}
