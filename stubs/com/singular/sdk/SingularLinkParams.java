// Stand-in for the Singular attribution SDK: a resolved link.
package com.singular.sdk;

public final class SingularLinkParams {
    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return this.deeplink;
    }
}
