package com.ixvonix.lib;

/**
 * The encoder of ClientInfo and ClientInfoValue; one shared instance.
 */
public final class ClientInfoEncoder {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    private ClientInfoEncoder() {
    }
}
