// Stand-in for the host's kd.bos.formula.FormulaEngine: formulas are parsed and run by commons-jexl3.
package kd.bos.formula;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.jexl3.JexlArithmetic;
import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.MapContext;
import org.apache.commons.jexl3.introspection.JexlPermissions;

import kd.bos.entity.function.BOSUDFunction;
import kd.bos.formula.excel.Expr;

public class FormulaEngine {

    /** Dotted names such as org.number are read whole from the values; a null operand is no error. */
    private static final JexlEngine JEXL = new JexlBuilder().antish(true)
            .permissions(JexlPermissions.UNRESTRICTED).arithmetic(new JexlArithmetic(false)).create();

    public static String[] extractVariables(String formula) {
        return JEXL.createScript(formula).getVariables().stream()
                .map(parts -> String.join(".", parts)).toArray(String[]::new);
    }

    public static Expr parseFormula(String formula) {
        return new Expr(formula, JEXL.createScript(formula));
    }

    /** Each function is put in the context under its name; the engine calls its call method. */
    public static Object execExcelFormula(Expr expr, Map<String, Object> values, BOSUDFunction[] functions) {
        MapContext context = new MapContext(new HashMap<>(values));
        if (functions != null) {
            for (BOSUDFunction function : functions) {
                context.set(function.getName(), function);
            }
        }
        return expr.getScript().execute(context);
    }
}
