/*
 * Holds the platform function library, fetched once when the instance is created, and a source
 * entity type set by the caller.
 */
package kd.tmc.psd.common.builder;

import kd.bos.entity.MainEntityType;
import kd.bos.entity.function.FunctionManage;

/**
 * The task context whose function library is the platform's library.
 */
public class SingleTaskContext implements ISingleTaskContext {

    private final FunctionManage funcLib = FunctionManage.get();

    /**
     * Null until setSrcEntityType is called.
     */
    private MainEntityType srcEntityType;

    @Override
    public FunctionManage getFuncLib() {
        return funcLib;
    }

    @Override
    public MainEntityType getSrcEntityType() {
        return srcEntityType;
    }

    @Override
    public void setSrcEntityType(MainEntityType srcEntityType) {
        this.srcEntityType = srcEntityType;
    }
}
