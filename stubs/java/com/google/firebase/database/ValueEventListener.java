// Stand-in for Firebase Realtime Database's ValueEventListener (the library is on no registry this
// build reaches).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
