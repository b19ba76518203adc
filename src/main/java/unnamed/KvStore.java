/*
 * Typed get and put calls on one MMKV store kept in a public static field, plus putObject and
 * getObject, which keep any object as its Gson JSON under a string key. Every accessor checks the
 * shared field and fetches the default store again when it is null, so setting the field to null
 * never breaks a call. Getters give 0 for a missing key but a separate value for a null key, and
 * putters drop a null key without writing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Wraps the default MMKV store. Getters never throw on a null key; they return a fixed value
 * instead, noted per method.
 */
public class KvStore {

    /**
     * Returns the holder's single instance; the constructor is public too, and every new KvStore
     * assigns the same static store again.
     */
    public static KvStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does once and
         * thread-safely.
         */
        public static final KvStore instance = new KvStore();

        public static KvStore getInstance() {
            return instance;
        }
    }

    /**
     * Static and shared by every instance; each accessor fetches the default store again if this
     * is null.
     */
    public static MMKV kvStore;

    public KvStore() {
        // Writes the static field that all instances share; no instance has a store of its own.
        kvStore = MMKV.defaultMMKV();
    }

    // Returns an empty string when nothing is stored or the JSON cannot be parsed.
    public Object getObject(String key, Class cls) {
        // Stays "" when the key is missing, empty or unparsable, so callers must check the result
        // type before casting. A null key also ends here, since getString returns null.
        Object value = "";
        try {
            String json = getString(key, "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // JSON that doesn't fit cls throws, and the catch returns the same "" as a missing
                // key; a stored "null" comes back as null.
                value = gson.fromJson(json, cls);
            }
            return value;
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * A null key returns false even when the given default is true.
     */
    public boolean getBoolean(String key, boolean value) {
        if (key == null) {
            return false;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // With a non-null key, a missing entry gives the caller's default: getBoolean("k", true)
        // on an empty store is true.
        return kvStore.decodeBool(key, value);
    }

    /**
     * A null key gives -1 but a missing key gives 0, so the two cases differ.
     */
    public double getDouble(String key) {
        if (key == null) {
            return -1;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // 0 is the missing-key default, so a key never written and one written as 0.0 read the
        // same.
        return kvStore.decodeDouble(key, 0);
    }

    public int getInt(String key) {
        if (key == null) {
            return -1;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // As with getDouble: a stored -1 can't be told from a null key, nor a stored 0 from a
        // missing one.
        return kvStore.decodeInt(key, 0);
    }

    public long getLong(String key) {
        if (key == null) {
            return -1;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // Use getLongOrDefault when a stored 0 has to be told apart from a missing key.
        return kvStore.decodeLong(key, 0);
    }

    public String getString(String key, String value) {
        if (key == null) {
            return null;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // Unlike the numeric getters, a null key yields null here, so a caller that uses the
        // result directly has to check it.
        return kvStore.decodeString(key, value);
    }

    /**
     * A null key returns -1, not the supplied default.
     */
    public long getLongOrDefault(String key, long value) {
        if (key == null) {
            return -1;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // With "k" never written, getLongOrDefault("k", 5) gives 5.
        return kvStore.decodeLong(key, value);
    }


    /**
     * If serialising fails, "" is stored, which getObject reads back as absent.
     */
    public void putObject(String key, Object value) {
        try {
            Gson gson = new Gson();
            // Stored through putString, so a null key is dropped there; Gson writes a null value
            // as the text "null".
            putString(key, gson.toJson(value));
        } catch (Exception e) {
            e.printStackTrace();
            putString(key, "");
        }
    }

    public void putBoolean(String key, boolean value) {
        if (key == null) {
            return;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        // Replaces whatever was stored under key before.
        kvStore.encode(key, value);
    }

    public void putDouble(String key, double value) {
        if (key == null) {
            return;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        kvStore.encode(key, value);
    }

    public void putLong(String key, long value) {
        if (key == null) {
            return;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        kvStore.encode(key, value);
    }

    public void putInt(String key, int value) {
        if (key == null) {
            return;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        kvStore.encode(key, value);
    }

    public void putString(String key, String value) {
        // A null value is ignored, so the old entry stays; it is not cleared.
        if (hasNullArgument(key, value)) {
            return;
        }
        if (kvStore == null) {
            kvStore = MMKV.defaultMMKV();
        }
        kvStore.encode(key, value);
    }

    public final boolean hasNullArgument(String key, String value) {
        return key == null || value == null;
    }
}
