/*
 * Creates a Plugin from an argument list and exposes an int code and a name.
 */
package com.ixvonix.lib;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface PluginFactory {
    Plugin create(List args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int getCode();

    String getName();
}
