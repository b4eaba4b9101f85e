// Stand-in for the Maticoo ad SDK's analytics listener.
package com.maticoo.sdk.video.exo.analytics;

public interface c {
}
