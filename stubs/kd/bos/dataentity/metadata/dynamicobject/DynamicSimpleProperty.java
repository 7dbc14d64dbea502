// Stand-in for the host's kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty: a property holding a plain value.
package kd.bos.dataentity.metadata.dynamicobject;

public class DynamicSimpleProperty extends DynamicProperty {

    /** The default value is not kept: the module always passes null. */
    public DynamicSimpleProperty(String name, Class<?> propertyType, Object defaultValue) {
        super(name, propertyType);
    }
}
