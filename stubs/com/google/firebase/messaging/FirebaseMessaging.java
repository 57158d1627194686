// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the app may not reach Google's servers):
// hands out this installation's push token (made once, on first request) and keeps upstream messages
// sent by the app in an outbox that the stand-in push host on this machine can read.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;
    private final List<RemoteMessage> outbox = Collections.synchronizedList(new ArrayList<>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return Tasks.forResult(token);
    }

    public void send(RemoteMessage message) {
        outbox.add(message);
    }

    /** The upstream messages sent so far, in order (what the push host reads). */
    public List<RemoteMessage> sent() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

}
