// Stand-in for the Smaato SDK's functional type Supplier; nothing here calls it.
package com.smaato.sdk.core.util.fi;

public interface Supplier {
}
