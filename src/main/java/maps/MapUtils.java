/*
 * Puts k1→v1 then k2→v2 into the raw map; if the keys are equal, v2 wins.
 */
package maps;

import java.util.HashMap;

public final class MapUtils {
    // Puts two keys with their values into the map.
    public static void putTwo(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, v1);
        map.put(k2, v2);
    }
}
