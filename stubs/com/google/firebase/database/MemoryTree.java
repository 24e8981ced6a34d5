/*
 * Keeps the whole database as one tree of TreeMaps in key order that is never changed in place. A
 * write rebuilds its path from the root and swaps the root under the lock. It then compares each
 * listener's old and new node and posts added, changed and removed events to the main looper,
 * where an inactive registration drops them. Values become Long, Double, String, Boolean or nodes
 * on the way in, and are copied back to LinkedHashMaps on the way out.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the Firebase Realtime Database stand-in (firebase-database is not served): the one
 * in-memory tree of the process. Stored nodes are never changed once written (a write copies the
 * nodes along its path), so an old root can be compared with the new one after each write to
 * tell child listeners what was added, changed or removed. All callbacks run on the main thread.
 */
final class MemoryTree {

    static final MemoryTree INSTANCE = new MemoryTree();

    /** Firebase key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ChildRegistration> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private Object root;
    private long lastPushTime = -1;
    private final int[] lastPushRandom = new int[12];

    private static final class ChildRegistration {
        final List<String> path;
        final ChildEventListener listener;
        volatile boolean active = true;

        ChildRegistration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && (key.charAt(0) == '0'
                || (key.charAt(0) == '-' && key.charAt(1) == '0')))) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A 20-character key: 8 characters of the time in milliseconds, then 12 random characters
     * that count up when two keys are made in the same millisecond, so keys sort in the order
     * they were made.
     */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == PUSH_CHARS.length() - 1) {
                lastPushRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastPushRandom.length; i++) {
                lastPushRandom[i] = random.nextInt(PUSH_CHARS.length());
            }
        }
        char[] time = new char[8];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        StringBuilder key = new StringBuilder(20).append(time);
        for (int r : lastPushRandom) {
            key.append(PUSH_CHARS.charAt(r));
        }
        return key.toString();
    }

    void set(List<String> path, Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, toStored(value));
        writeAll(writes);
    }

    /** Writes each entry below path; a key may itself be a path ("a/b"). */
    void update(List<String> path, Map<String, Object> children) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(splitPath(entry.getKey()));
            writes.put(childPath, toStored(entry.getValue()));
        }
        writeAll(writes);
    }

    private synchronized void writeAll(Map<List<String>, Object> writes) {
        Object oldRoot = root;
        Object newRoot = oldRoot;
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            newRoot = setAt(newRoot, write.getKey(), 0, write.getValue());
        }
        root = newRoot;
        for (ChildRegistration registration : registrations) {
            Object before = getAt(oldRoot, registration.path);
            Object after = getAt(newRoot, registration.path);
            if (before != after) {
                reportChildChanges(registration, children(before), children(after));
            }
        }
    }

    /**
     * All additions and changes are posted first and removals last, whereas the library's client
     * raises child_removed events before child_added and child_changed.
     */
    private void reportChildChanges(ChildRegistration registration, Map<String, Object> before, Map<String, Object> after) {
        String previous = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            String key = entry.getKey();
            if (!before.containsKey(key)) {
                postAdded(registration, key, entry.getValue(), previous);
            } else if (!before.get(key).equals(entry.getValue())) {
                postChanged(registration, key, entry.getValue(), previous);
            }
            previous = key;
        }
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                postRemoved(registration, entry.getKey(), entry.getValue());
            }
        }
    }

    synchronized void addChildListener(List<String> path, ChildEventListener listener) {
        ChildRegistration registration = new ChildRegistration(path, listener);
        registrations.add(registration);
        String previous = null;
        for (Map.Entry<String, Object> entry : children(getAt(root, path)).entrySet()) {
            postAdded(registration, entry.getKey(), entry.getValue(), previous);
            previous = entry.getKey();
        }
    }

    synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
        Iterator<ChildRegistration> it = registrations.iterator();
        while (it.hasNext()) {
            ChildRegistration registration = it.next();
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    /** Reads the location when the callback runs, so it sees every write made before it. */
    void readOnce(final List<String> path, final ValueEventListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Object value;
                synchronized (MemoryTree.this) {
                    value = getAt(root, path);
                }
                listener.onDataChange(new DataSnapshot(lastKey(path), toPlain(value)));
            }
        });
    }

    private void postAdded(final ChildRegistration registration, final String key, final Object value, final String previous) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    registration.listener.onChildAdded(new DataSnapshot(key, toPlain(value)), previous);
                }
            }
        });
    }

    private void postChanged(final ChildRegistration registration, final String key, final Object value, final String previous) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    registration.listener.onChildChanged(new DataSnapshot(key, toPlain(value)), previous);
                }
            }
        });
    }

    private void postRemoved(final ChildRegistration registration, final String key, final Object value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (registration.active) {
                    registration.listener.onChildRemoved(new DataSnapshot(key, toPlain(value)));
                }
            }
        });
    }

    /**
     * Keys are not checked here, whereas the library rejects paths containing '.', '#', '$', '['
     * or ']' with a DatabaseException.
     */
    static List<String> splitPath(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

    static String lastKey(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : new TreeMap<String, Object>(KEY_ORDER);
    }

    private static Object getAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns a copy of node with value at path; null (and an emptied node) means removed. */
    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll(children(node));
        }
        String key = path.get(index);
        Object child = setAt(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Turns a written value into stored form: maps and beans become nodes (a bean through its
     * getters and public fields), lists and arrays nodes keyed "0", "1", ...; whole numbers become
     * Long, other numbers Double. Null and empty nodes mean "nothing here".
     */
    private static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                return ((Number) value).longValue();
            }
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.2e18) {
                return (long) d;
            }
            return d;
        }
        // Characters become strings and arrays are stored like lists, whereas the library's mapper
        // throws for both.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putStored(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                putStored(node, String.valueOf(i++), item);
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                putStored(node, String.valueOf(i), Array.get(value, i));
            }
        } else {
            for (Map.Entry<String, Object> entry : beanProperties(value).entrySet()) {
                putStored(node, entry.getKey(), entry.getValue());
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putStored(TreeMap<String, Object> node, String key, Object value) {
        Object stored = toStored(value);
        if (stored != null) {
            node.put(key, stored);
        }
    }

    private static Map<String, Object> beanProperties(Object bean) {
        Map<String, Object> properties = new LinkedHashMap<>();
        try {
            for (Method method : bean.getClass().getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                        || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                String name = method.getName();
                String property;
                if (name.startsWith("get") && name.length() > 3) {
                    property = name.substring(3);
                } else if (name.startsWith("is") && name.length() > 2
                        && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                    property = name.substring(2);
                } else {
                    continue;
                }
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                method.setAccessible(true);
                properties.put(property, method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    properties.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + bean.getClass().getName(), e);
        }
        return properties;
    }

    /** A caller's own copy of a stored value: nodes become HashMaps (LinkedHashMap, key order). */
    private static Object toPlain(Object stored) {
        // Nodes always come back as maps; the library instead returns a List for a node whose keys
        // look like array indices.
        if (!(stored instanceof Map)) {
            return stored;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children(stored).entrySet()) {
            map.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }
}
