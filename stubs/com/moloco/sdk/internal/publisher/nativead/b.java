// Stand-in for the Moloco ad SDK: a native ad's video player.
package com.moloco.sdk.internal.publisher.nativead;

public interface b {
}
