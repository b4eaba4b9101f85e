package com.ixvonix.lib;

/**
 * The concrete form of ClientInfo.
 */
public final class ClientInfoValue extends ClientInfo {
}
