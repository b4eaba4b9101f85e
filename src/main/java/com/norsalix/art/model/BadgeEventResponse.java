package com.norsalix.art.model;

/**
 * The server's answer to a badge event request.
 */
public class BadgeEventResponse {
}
