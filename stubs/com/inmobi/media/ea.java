// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import org.json.JSONObject;

public class ea {
    public static void a(ea owner, h6 item, JSONObject json) {
    }
}
