// Stand-in for the host's kd.bos.entity.function.BOSUDFunction: a function that formulas may call.
package kd.bos.entity.function;

import kd.bos.entity.botp.runtime.CRExpressionContext;

public interface BOSUDFunction {

    String getName();

    BOSUDFunction getInstance(CRExpressionContext expContext);

    Object call(Object... params);
}
