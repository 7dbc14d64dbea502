package kd.tmc.psd.common.builder.mode;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.tmc.psd.common.builder.ISingleTaskContext;

/**
 * A variable that is a function call, such as ISNULL(remark); its value is that text evaluated as
 * a formula of its own.
 */
public class FormulaVariableMode implements IVariableMode {

    private final String var;
    private final FormulaMode<Object> formulaMode;

    public FormulaVariableMode(ISingleTaskContext taskContext, String var) {
        this.var = var;
        this.formulaMode = new FormulaMode<>(taskContext, var);
    }

    @Override
    public String getVar() {
        return var;
    }

    @Override
    public Object GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject activeRow, DynamicObject extRow) {
        return formulaMode.GetValue(fldProperties, activeRow, extRow);
    }
}
