package com.ixvonix.lib;

/**
 * The concrete form of LogRequest.
 */
public final class LogRequestValue extends LogRequest {
}
