// Stand-in for the host's kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType: a named list of properties.
package kd.bos.dataentity.metadata.dynamicobject;

import java.util.ArrayList;

public class DynamicObjectType {

    private final String name;
    private final PropertyList properties = new PropertyList();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void registerSimpleProperty(DynamicSimpleProperty property) {
        properties.add(property);
    }

    public PropertyList getProperties() {
        return properties;
    }

    public DynamicProperty getProperty(String name) {
        return properties.get(name);
    }

    /** The type's properties, also found by name. */
    public static class PropertyList extends ArrayList<DynamicProperty> {

        public boolean containsKey(String name) {
            return get(name) != null;
        }

        public DynamicProperty get(String name) {
            return stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
        }
    }
}
