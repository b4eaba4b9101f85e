// Stand-in for an AppLovin SDK internal: orders its entries by position.
package com.applovin.impl;

public class o7 {
    public static int b(p7 left, p7 right) {
        return Integer.compare(left.a, right.a);
    }
}
