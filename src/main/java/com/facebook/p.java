package com.facebook;

/**
 * An app value type, which R8 filed under this package name; MultiCallback's vararg constructor
 * takes these.
 */
public class p {
}
