// Stand-in for Firebase Realtime Database's DatabaseError (the library is on no registry this build
// reaches): the app only names the type in ValueEventListener.onCancelled; the stand-in never
// cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
