/*
 * A formula variable that reports its own name and reads its value from the active row or the
 * extra row.
 */
package kd.tmc.psd.common.builder.mode;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/**
 * 公式中的变量
 */
public interface IVariableMode {

    /** 变量名，如 org.number */
    String getVar();

    Object GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject activeRow, DynamicObject extRow);
}
