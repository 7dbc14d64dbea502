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

    public boolean tryGetValue(String name, OutValue<Object> value) {
        DynamicProperty property = fldProperties == null ? null : fldProperties.get(name);
        if (property == null || activeRow == null) {
            return false;
        }
        value.set(property.getValue(activeRow));
        return true;
    }
}
