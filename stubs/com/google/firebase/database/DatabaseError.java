package com.google.firebase.database;

/**
 * Stand-in for DatabaseError of Firebase (com.google.firebase:firebase-database, not served).
 * Why a read was cancelled.
 */
public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
