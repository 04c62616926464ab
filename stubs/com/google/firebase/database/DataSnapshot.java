package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot: the key and value of one node of the in-memory tree.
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

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map)
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet())
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Casts the stored object, unlike Firebase, which builds a new instance of valueType from
        // the stored data.
        return valueType.cast(value);
    }
}
