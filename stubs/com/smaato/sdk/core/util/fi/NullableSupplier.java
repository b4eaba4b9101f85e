// Stand-in for the Smaato SDK's functional type NullableSupplier; nothing here calls it.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier {
}
