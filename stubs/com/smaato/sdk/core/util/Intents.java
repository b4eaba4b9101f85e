// Stand-in: Smaato SDK; opens an intent.
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public final class Intents {
    private Intents() { }

    public static void a(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
