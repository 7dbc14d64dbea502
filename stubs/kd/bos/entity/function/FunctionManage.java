// Stand-in for the host's kd.bos.entity.function.FunctionManage: the function library, holding ISNULL alone.
package kd.bos.entity.function;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.botp.runtime.CRExpressionContext;

public class FunctionManage {

    private static final FunctionManage LIBRARY = new FunctionManage();

    private final Map<String, BOSUDFunction> funcMap = new HashMap<>();

    private FunctionManage() {
        BOSUDFunction isNull = new IsNull();
        funcMap.put(isNull.getName(), isNull);
    }

    public static FunctionManage get() {
        return LIBRARY;
    }

    public Map<String, BOSUDFunction> getFuncMap() {
        return funcMap;
    }

    /** ISNULL(value): true where the value is null. */
    private static class IsNull implements BOSUDFunction {

        @Override
        public String getName() {
            return "ISNULL";
        }

        @Override
        public BOSUDFunction getInstance(CRExpressionContext expContext) {
            return new IsNull();
        }

        @Override
        public Object call(Object... params) {
            // The engine hands a single null argument on as a null array.
            return params == null || params[0] == null;
        }
    }
}
