// Stand-in for the Vungle SDK's network response; none is made here.
package com.vungle.ads.internal.network;

public class Response {
}
