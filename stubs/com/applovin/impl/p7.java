// Stand-in for an AppLovin SDK internal: an entry with the position it sorts at.
package com.applovin.impl;

public class p7 {
    public final int a;

    public p7(int a) {
        this.a = a;
    }
}
