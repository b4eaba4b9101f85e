/*
 * Holds process-wide static settings: enabled, which starts true, debugFlag, and a shared
 * EventHandler.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public abstract class GlobalState {

public static boolean enabled = true;
public static boolean debugFlag;

public static EventHandler handler;

static {
new ArrayList<>();
}

}
