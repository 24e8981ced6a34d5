package com.google.firebase.database;

/**
 * Stand-in for DataSnapshot of Firebase (com.google.firebase:firebase-database, not served).
 * A copy of one location's value at the time of an event: a Map (HashMap, children in key order)
 * for a node, Long for whole numbers, Double, String or Boolean for leaves, null when absent.
 */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
