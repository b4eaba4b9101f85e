// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.om;

import com.maticoo.sdk.bean.AdBean;

public class OmSession {
    public static void c(OmSession session, AdBean adBean) {
    }

    public static void a(OmSession session, OmFriendlyViewBean viewBean) {
    }
}
