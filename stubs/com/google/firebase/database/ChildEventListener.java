package com.google.firebase.database;

/**
 * Stand-in for ChildEventListener of Firebase (com.google.firebase:firebase-database, not served).
 * previousChildName is the key of the child just before, or null for the first.
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);

    void onChildMoved(DataSnapshot dataSnapshot, String previousChildName);

    void onCancelled(DatabaseError databaseError);
}
