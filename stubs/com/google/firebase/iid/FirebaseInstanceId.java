// Stand-in for Firebase instance ids: h holds the listeners of new tokens.
package com.google.firebase.iid;

import java.util.ArrayList;

public class FirebaseInstanceId {
    public final ArrayList h = new ArrayList();
}
