// Stand-in: AppLovin SDK internals.
package com.applovin.impl;

public class s3 {
    public static void a(s3 target) { }
    public static void d(s3 target) { }
    public static void g(s3 target) { }
}
