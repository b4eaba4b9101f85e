// Stand-in for the Vungle SDK's placement; none is made here.
package com.vungle.ads.internal.model;

public class Placement {
}
