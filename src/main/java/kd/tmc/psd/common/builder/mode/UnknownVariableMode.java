package kd.tmc.psd.common.builder.mode;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/**
 * A name the source entity does not hold. Its value is read from the row, or else the extra row,
 * that holds the name's first item; null where neither does.
 */
public class UnknownVariableMode implements IVariableMode {

    private final String var;
    private final String[] keyItems;

    public UnknownVariableMode(String var, String[] keyItems) {
        this.var = var;
        this.keyItems = keyItems;
    }

    @Override
    public String getVar() {
        return var;
    }

    @Override
    public Object GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject activeRow, DynamicObject extRow) {
        for (DynamicObject row : new DynamicObject[] {activeRow, extRow}) {
            if (row != null && row.containsProperty(keyItems[0])) {
                return SourceBillFieldMode.readPath(row.get(keyItems[0]), keyItems);
            }
        }
        return null;
    }
}
