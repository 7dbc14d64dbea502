/*
 * Gives a formula evaluation its function library and the source entity type its variables are
 * checked against.
 */
package kd.tmc.psd.common.builder;

import kd.bos.entity.MainEntityType;
import kd.bos.entity.function.FunctionManage;

/**
 * 单个取值任务的上下文：提供函数库和源单实体类型
 */
public interface ISingleTaskContext {

    FunctionManage getFuncLib();

    MainEntityType getSrcEntityType();

    void setSrcEntityType(MainEntityType srcEntityType);
}
