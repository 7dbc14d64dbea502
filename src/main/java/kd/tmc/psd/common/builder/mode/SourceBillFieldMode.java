package kd.tmc.psd.common.builder.mode;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/**
 * A field of the source bill. Its value is read from the row; a dotted name such as org.number
 * goes on through the referenced object.
 */
public class SourceBillFieldMode implements IVariableMode {

    private final String var;
    private final String[] keyItems;
    private final IDataEntityProperty property;

    public SourceBillFieldMode(String var, String[] keyItems, IDataEntityProperty property) {
        this.var = var;
        this.keyItems = keyItems;
        this.property = property;
    }

    @Override
    public String getVar() {
        return var;
    }

    @Override
    public Object GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject activeRow, DynamicObject extRow) {
        return activeRow == null ? null : readPath(activeRow.get(property.getName()), keyItems);
    }

    /** Follows keyItems after the first through the referenced objects; null where one is missing. */
    static Object readPath(Object value, String[] keyItems) {
        for (int i = 1; i < keyItems.length; i++) {
            if (!(value instanceof DynamicObject)) {
                return null;
            }
            value = ((DynamicObject) value).get(keyItems[i]);
        }
        return value;
    }
}
