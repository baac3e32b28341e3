// Stand-in for the Windows registry library (at.jta.Regor), which no registry serves and which
// needs Windows. It keeps the registry's key tree in memory for this process: keys are opened,
// created, listed, deleted and hold string values, as the file-association code asks of them.
package at.jta;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Regor {
    public static final Key HKEY_CLASSES_ROOT = new Key("HKEY_CLASSES_ROOT");
    public static final Key HKEY_CURRENT_USER = new Key("HKEY_CURRENT_USER");

    public Regor() {
    }

    private static Key find(Key parent, String path, boolean create) {
        Key key = parent;
        if (path == null) {
            return key;
        }
        for (String part : path.split("\\\\")) {
            Key child = key.children.get(part);
            if (child == null) {
                if (!create) {
                    return null;
                }
                child = new Key(key.path + "\\" + part);
                key.children.put(part, child);
            }
            key = child;
        }
        return key;
    }

    /** The key parent\path, or null where it doesn't exist; a null path opens the parent. */
    public Key openKey(Key parent, String path) {
        return parent == null ? null : find(parent, path, false);
    }

    public Key createKey(Key parent, String path) {
        return find(parent, path, true);
    }

    /** The names of the direct subkeys. */
    public List<String> listKeys(Key key) {
        return key == null ? null : new ArrayList<>(key.children.keySet());
    }

    /** Stores a string value; a null name sets the key's default value. 0 means success. */
    public int saveValue(Key key, String name, String value) {
        if (key == null) {
            return 1;
        }
        key.values.put(name, value == null ? null : value.getBytes(StandardCharsets.UTF_16LE));
        return 0;
    }

    public byte[] readValue(Key key, String name) {
        return key == null ? null : key.values.get(name);
    }

    public static String parseValue(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_16LE);
    }

    /** Deletes the subkey path of parent, which must have no subkeys left. */
    public int delKey(Key parent, String path) {
        int cut = path.lastIndexOf('\\');
        Key owner = cut < 0 ? parent : find(parent, path.substring(0, cut), false);
        String name = path.substring(cut + 1);
        Key key = owner == null ? null : owner.children.get(name);
        if (key == null || !key.children.isEmpty()) {
            return 1;
        }
        owner.children.remove(name);
        return 0;
    }

    /**
     * Empty here, unlike the real library, which writes the key out to the Windows registry.
     */
    public void flushKey(Key key) {
    }

    /**
     * Empty here, where the real library releases the registry handle.
     */
    public void closeKey(Key key) {
    }
}
