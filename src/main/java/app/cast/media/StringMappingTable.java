/*
 * Keeps a string-to-string mapping in both directions, plus an int for each key. put fills all
 * three maps together, so any key added through put can be looked up in each direction.
 */
package app.cast.media;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.Nullable;

public final class StringMappingTable {
    public final Map keyToValue = new HashMap<>();
    public final Map valueToKey = new HashMap<>();
    public final Map keyToInt = new HashMap<>();

    public final int getIndex(String key) {
        Integer integer = (Integer) keyToInt.get(key);
        // Returns 0 for an unknown key, so a key stored with id 0 looks the same as a missing one.
        return integer != null ? integer : 0;
    }

    public final StringMappingTable put(String key, String value, int id) {
        // Putting an existing key again replaces its value and id, but the old value's reverse
        // entry stays. Example: put("a","x",1) then put("a","y",2) leaves getKey("x") returning
        // "a".
        keyToValue.put(key, value);
        valueToKey.put(value, key);
        keyToInt.put(key, id);
        return this;
    }

    public final @Nullable
    String getValue(String key) {
        return (String) keyToValue.get(key);
    }

    public final @Nullable
    String getKey(String value) {
        return (String) valueToKey.get(value);
    }
}
