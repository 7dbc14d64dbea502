// Stand-in for the host's kd.bos.dataentity.metadata.dynamicobject.DynamicProperty: reads and writes its value on a row by name.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DynamicProperty implements IDataEntityProperty {

    private final String name;
    private final Class<?> propertyType;

    public DynamicProperty(String name, Class<?> propertyType) {
        this.name = name;
        this.propertyType = propertyType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<?> getPropertyType() {
        return propertyType;
    }

    public Object getValue(DynamicObject obj) {
        return obj.get(name);
    }

    public void setValueFast(DynamicObject obj, Object value) {
        obj.set(name, value);
    }
}
