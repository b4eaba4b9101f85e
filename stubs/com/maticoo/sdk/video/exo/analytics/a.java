// Stand-in for the Maticoo ad SDK's analytics collector.
package com.maticoo.sdk.video.exo.analytics;

public class a {
}
