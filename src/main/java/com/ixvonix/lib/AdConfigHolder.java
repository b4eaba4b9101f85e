/*
 * Holds one public, mutable AdConfigData reference, which stays null until some code assigns it.
 */
package com.ixvonix.lib;

public final class AdConfigHolder {

    public AdConfigData adConfig;


}
