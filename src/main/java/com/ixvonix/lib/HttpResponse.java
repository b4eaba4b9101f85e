package com.ixvonix.lib;

/**
 * The response to an HTTP request.
 */
public class HttpResponse {
}
