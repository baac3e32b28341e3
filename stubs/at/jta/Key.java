// Stand-in for the Windows registry library's key handle (at.jta): a node of the in-memory key
// tree that Regor keeps, with its subkeys and its values (the default value under the name null).
package at.jta;

import java.util.LinkedHashMap;
import java.util.Map;

public class Key {
    final String path;
    final Map<String, Key> children = new LinkedHashMap<>();
    final Map<String, byte[]> values = new LinkedHashMap<>();

    Key(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
