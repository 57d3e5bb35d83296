/*
 * Runnable that holds a FirebaseMessaging and a FirebaseInstanceId. On each run it calls i() on
 * the FirebaseInstanceId only when b() on the messaging object's field d returns true; otherwise
 * it does nothing.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshTask implements Runnable {
    public final FirebaseMessaging firebaseMessaging;
    public final FirebaseInstanceId firebaseInstanceId;

    public TokenRefreshTask(FirebaseMessaging firebaseMessaging, FirebaseInstanceId firebaseInstanceId) {
        this.firebaseMessaging = firebaseMessaging;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @Override
    public final void run() {
        if (firebaseMessaging.d.b()) {
            firebaseInstanceId.i();
        }
    }
}
