// Stand-in for Firebase Cloud Messaging, which no registry here serves: only the auto-init flag
// that TokenRefreshTask reads.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit d;

    public FirebaseMessaging(boolean autoInitEnabled) {
        d = new AutoInit(autoInitEnabled);
    }

    public static class AutoInit {
        public boolean enabled;

        public AutoInit(boolean enabled) {
            this.enabled = enabled;
        }

        /** Whether auto-init is enabled. */
        public boolean b() {
            return enabled;
        }
    }
}
