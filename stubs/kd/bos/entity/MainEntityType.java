// Stand-in for the host's kd.bos.entity.MainEntityType: an entity's type with its primary key.
package kd.bos.entity;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MainEntityType extends DynamicObjectType {

    private final DynamicProperty primaryKey;

    public MainEntityType(String name, DynamicProperty primaryKey, DynamicProperty... properties) {
        super(name);
        this.primaryKey = primaryKey;
        getProperties().add(primaryKey);
        for (DynamicProperty property : properties) {
            getProperties().add(property);
        }
    }

    public IDataEntityProperty findProperty(String name) {
        return getProperty(name);
    }

    public IDataEntityProperty getPrimaryKey() {
        return primaryKey;
    }
}
