package ext.common.util.outline;

import java.util.HashMap;

/**
 * Small collection helpers.
 */
public class OutlineUtils {

    /**
     * A new map holding the one pair.
     */
    public static HashMap<String, String> newMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
