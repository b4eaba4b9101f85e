// Stand-in for Firebase Cloud Messaging: l is its shared transport handler, which nothing sets here.
package com.google.firebase.messaging;

import com.ixvonix.lib.ActionHandler;

public class FirebaseMessaging {
    public static ActionHandler l;
}
