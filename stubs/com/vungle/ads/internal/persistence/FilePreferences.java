// Stand-in: Vungle SDK internals.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;

public class FilePreferences {
    public static void a(FilePreferences preferences, Serializable values) { }
}
