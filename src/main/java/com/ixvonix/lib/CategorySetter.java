/*
 * Consumer that writes each String it receives into one field of a Category.Builder, with kind
 * choosing the field.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategorySetter implements Consumer {
    public final Category.Builder builder;
    public final int kind;

    public CategorySetter(Category.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 sets the authority, and any other kind, negatives included, sets the category
        // code. A non-String argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.builder.setAuthority((String) obj);
                return;
            default:
                this.builder.setCategoryCode((String) obj);
                return;
        }
    }
}
