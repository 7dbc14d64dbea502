// Stand-in for the host's kd.bos.entity.botp.runtime.CRExpressionContext: gives a formula's values from the active row.
package kd.bos.entity.botp.runtime;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.formula.OutValue;

public class CRExpressionContext {

    private DynamicObject activeRow;
    private Map<String, DynamicProperty> fldProperties;

    /** The host's entity types and extra data are not kept: values are read through the field properties. */
    public CRExpressionContext(Object srcEntityType, Object tgtEntityType, Object extData) {
    }

    public void setActiveRow(DynamicObject activeRow) {
        this.activeRow = activeRow;
    }

    public void setFldProperties(Map<String, DynamicProperty> fldProperties) {
        this.fldProperties = fldProperties;
    }

    /**
     * A name that is itself a field property is read as it stands; a dotted name such as org.number
     * reads its first item on the row and follows the rest through the referenced rows.
     */
    public boolean tryGetValue(String name, OutValue<Object> value) {
        if (fldProperties == null || activeRow == null) {
            return false;
        }
        String[] items = fldProperties.containsKey(name) ? new String[] {name} : name.split("\\.");
        DynamicProperty property = fldProperties.get(items[0]);
        if (property == null) {
            return false;
        }
        Object item = property.getValue(activeRow);
        for (int i = 1; i < items.length && item != null; i++) {
            item = item instanceof DynamicObject ? ((DynamicObject) item).get(items[i]) : null;
        }
        value.set(item);
        return true;
    }
}
