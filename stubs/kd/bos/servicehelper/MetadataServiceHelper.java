// Stand-in for the host's kd.bos.servicehelper.MetadataServiceHelper: entity types deployed in memory.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.MainEntityType;

public class MetadataServiceHelper {

    private static final Map<String, MainEntityType> ENTITY_TYPES = new HashMap<>();

    /** Deploys an entity type under its name; the host deploys metadata itself. */
    public static void deploy(MainEntityType entityType) {
        ENTITY_TYPES.put(entityType.getName(), entityType);
    }

    public static MainEntityType getDataEntityType(String number) {
        return ENTITY_TYPES.get(number);
    }
}
