// Stand-in for the host's kd.tmc.fbp.common.helper.TmcDataServiceHelper: stored rows kept in memory by entity and primary key.
package kd.tmc.fbp.common.helper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class TmcDataServiceHelper {

    private static final Map<String, Map<Object, DynamicObject>> ROWS = new HashMap<>();

    /** Stores a row of an entity under its primary key; the host reads them from its database. */
    public static void save(String entityName, Object pk, DynamicObject row) {
        ROWS.computeIfAbsent(entityName, k -> new HashMap<>()).put(pk, row);
    }

    /** The stored row, or null; the whole row is given whatever the selected fields. */
    public static DynamicObject loadSingleFromCache(Object pk, String entityName, String selectFields) {
        return ROWS.getOrDefault(entityName, Map.of()).get(pk);
    }
}
