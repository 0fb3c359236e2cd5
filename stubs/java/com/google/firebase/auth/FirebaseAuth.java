// Stand-in for Firebase Auth (the library is on no registry this build reaches): a plain sign-in
// that succeeds for a non-empty custom token and fails otherwise. It calls no auth service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        if (token != null && !token.isEmpty()) {
            source.setResult(new AuthResult() {
            });
        } else {
            source.setException(new IllegalArgumentException("Empty custom token"));
        }
        return source.getTask();
    }
}
