/*
 * A path into the shared in-memory tree; writes and listener calls finish inside the call, unlike
 * Firebase, which delivers data later on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase's DatabaseReference: a path in the in-memory tree of FirebaseDatabase.
 * Writes apply at once; every value listener at, above or under the written path is then called
 * with its new data.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys with . # $ [ ] pass here, unlike Firebase, which throws.
        for (String key : pathString.split("/"))
            if (!key.isEmpty())
                childPath.add(key);
        return new DatabaseReference(database, childPath);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Map<String, Object> node = database.root;
        for (String key : path.subList(0, path.size() - 1)) {
            if (!(node.get(key) instanceof Map))
                node.put(key, new TreeMap<String, Object>());
            node = (Map<String, Object>) node.get(key);
        }
        if (value == null)
            node.remove(path.get(path.size() - 1));
        else
            node.put(path.get(path.size() - 1), value);

        for (Map.Entry<ValueEventListener, DatabaseReference> listened : new ArrayList<>(database.listeners.entrySet())) {
            List<String> listenedPath = listened.getValue().path;
            int shared = Math.min(path.size(), listenedPath.size());
            if (path.subList(0, shared).equals(listenedPath.subList(0, shared)))
                listened.getKey().onDataChange(listened.getValue().snapshot());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, this);
        listener.onDataChange(snapshot());
        return listener;
    }

    private DataSnapshot snapshot() {
        Object value = database.root;
        for (String key : path)
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
    }
}
