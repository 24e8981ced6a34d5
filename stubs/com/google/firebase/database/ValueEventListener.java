package com.google.firebase.database;

/**
 * Stand-in for ValueEventListener of Firebase (com.google.firebase:firebase-database, not served).
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
