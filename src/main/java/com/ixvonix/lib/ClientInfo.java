package com.ixvonix.lib;

/**
 * What client sent a log request. ClientInfoEncoder is registered for it and for ClientInfoValue.
 */
public abstract class ClientInfo {
}
