// Stand-in for the Vungle SDK's ad loader; none is made here.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
