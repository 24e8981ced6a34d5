package com.google.firebase.database;

import java.util.ArrayList;

/**
 * Stand-in for FirebaseDatabase of Firebase (com.google.firebase:firebase-database, not served).
 * One in-memory database for the whole process (MemoryTree); nothing leaves the device.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(MemoryTree.INSTANCE, new ArrayList<String>());
    }
}
