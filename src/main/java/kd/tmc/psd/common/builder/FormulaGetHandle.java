package kd.tmc.psd.common.builder;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.tmc.psd.common.builder.mode.FormulaMode;
import kd.tmc.psd.common.builder.mode.IGetValueMode;

/**
 * Compiles a formula once and evaluates it per row; the default value stands where the formula
 * gives no value.
 */
public class FormulaGetHandle<T> {

    private final IGetValueMode<T> valueMode;

    private final T defaultValue;

    public FormulaGetHandle(ISingleTaskContext taskContext, String formula, T defaultValue) {
        this.valueMode = new FormulaMode<>(taskContext, formula);
        this.defaultValue = defaultValue;
    }

    public T GetVchFldValue(Map<String, DynamicProperty> fldProperties, DynamicObject sourceRow, DynamicObject extRow) {
        T value = valueMode.GetValue(fldProperties, sourceRow, extRow);
        return value == null ? defaultValue : value;
    }
}
