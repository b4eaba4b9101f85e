// Stand-in: Smaato SDK; a VAST category, built from its authority and code.
package com.smaato.sdk.video.vast.model;

public class Category {
    public final String authority;
    public final String categoryCode;

    Category(String authority, String categoryCode) {
        this.authority = authority;
        this.categoryCode = categoryCode;
    }

    public static class Builder {
        private String authority;
        private String categoryCode;

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }

        public Category build() {
            return new Category(this.authority, this.categoryCode);
        }
    }
}
