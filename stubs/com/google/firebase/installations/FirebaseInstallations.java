// Stand-in for Firebase Installations (the app may not reach Google's servers): an installation id,
// made once per process on first request.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;
    private String id;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public synchronized Task<String> getId() {
        if (id == null) id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        return Tasks.forResult(id);
    }
}
