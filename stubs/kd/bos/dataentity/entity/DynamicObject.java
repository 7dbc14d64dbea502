// Stand-in for the host's kd.bos.dataentity.entity.DynamicObject: a data row whose values are kept by property name.
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class DynamicObject {

    private final DynamicObjectType dynamicObjectType;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType dynamicObjectType) {
        this.dynamicObjectType = dynamicObjectType;
    }

    public DynamicObject(DynamicObjectType dynamicObjectType, boolean lazyInit) {
        this(dynamicObjectType);
    }

    public DynamicObjectType getDynamicObjectType() {
        return dynamicObjectType;
    }

    /** The host pauses change tracking between beginInit and endInit; the stand-in tracks nothing. */
    public void beginInit() {
    }

    public void endInit() {
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }

    public boolean containsProperty(String name) {
        return dynamicObjectType.getProperty(name) != null;
    }
}
