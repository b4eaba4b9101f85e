// Stand-in for the Amazon Publisher Services SDK; nothing calls them to load ads here.
package com.amazon.device.ads;

public class DTBAdResponse {
}
