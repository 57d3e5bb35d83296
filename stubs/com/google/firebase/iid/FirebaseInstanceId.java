// Stand-in for Firebase Instance ID, which no registry here serves: i() refreshes the token
// locally, with no server.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    public String token;

    /** Refreshes the token. */
    public void i() {
        token = UUID.randomUUID().toString();
    }
}
