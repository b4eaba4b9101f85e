// Stand-in: Smaato SDK; its dependency registry, as the names registered.
package com.smaato.sdk.core.di;

import java.util.ArrayList;
import java.util.List;

public class DiRegistry {
    public final List<String> names = new ArrayList<>();
}
