package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for DatabaseReference of Firebase (com.google.firebase:firebase-database, not served).
 * A location in the in-memory tree. Writes apply at once; listeners hear about them on the main
 * thread.
 */
public class DatabaseReference {

    private final MemoryTree tree;
    private final List<String> path;

    DatabaseReference(MemoryTree tree, List<String> path) {
        this.tree = tree;
        this.path = Collections.unmodifiableList(path);
    }

    /** The location below this one; the path may hold several keys separated by "/". */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(MemoryTree.splitPath(pathString));
        return new DatabaseReference(tree, childPath);
    }

    /** A new child under a unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(tree.nextPushKey());
    }

    /** Replaces the value here; null removes it. */
    public void setValue(Object value) {
        tree.set(path, value);
    }

    /** Writes only the given children (keys may be paths), leaving the others. */
    public void updateChildren(Map<String, Object> update) {
        tree.update(path, update);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        tree.readOnce(path, listener);
    }

    /** Reports every existing child as added, then each later addition, change and removal. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        tree.addChildListener(path, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        tree.removeChildListener(path, listener);
    }
}
