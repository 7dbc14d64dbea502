/*
 * One way of getting a typed value from a source row, with an optional extra row.
 */
package kd.tmc.psd.common.builder.mode;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/**
 * 取值方式
 */
public interface IGetValueMode<T> {

    T GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject sourceRow, DynamicObject extRow);
}
