// Stand-in: Google Mobile Ads SDK; the revenue of an impression.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return this.valueMicros;
    }
}
