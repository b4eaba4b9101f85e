package com.facebook;

/**
 * A payload value of MultiCallback's vararg constructor (the app's own class under this package
 * name).
 */
public class CallbackPayload {
}
