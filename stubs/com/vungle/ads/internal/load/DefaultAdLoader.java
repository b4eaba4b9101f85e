// Stand-in for the Vungle SDK's default ad loader; none is made here.
package com.vungle.ads.internal.load;

public class DefaultAdLoader extends BaseAdLoader {
}
