// Stand-in: Vungle SDK; an ad loader.
package com.vungle.ads.internal.load;

public class DefaultAdLoader extends BaseAdLoader {
}
