// Stand-in for Firebase Auth's AuthResult (the library is on no registry this build reaches):
// the app only names the type as the result of FirebaseAuth.signInWithCustomToken.
package com.google.firebase.auth;

public interface AuthResult {
}
