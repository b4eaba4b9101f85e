// Stand-in: Smaato SDK; a VAST category, whose builder takes its authority and code.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        public Builder setAuthority(String authority) {
            return this;
        }

        public Builder setCategoryCode(String categoryCode) {
            return this;
        }
    }
}
