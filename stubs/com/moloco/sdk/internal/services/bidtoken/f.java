// Stand-in for the Moloco ad SDK: the bid token service, with its client's configuration (c, whose b is the app key).
package com.moloco.sdk.internal.services.bidtoken;

public class f {
    public final Config c = new Config();

    public static final class Config {
        public String b = "";
    }
}
