package com.ixvonix.lib;

/**
 * The parameters of a Vungle SDK internal call (VungleInternal.b, CallableTask 6); the Vungle
 * stand-in reads none of them.
 */
public final class VungleParams {
}
