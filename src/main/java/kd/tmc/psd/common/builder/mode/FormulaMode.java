/*
 * Evaluates an Excel-style formula against a source row. Construction parses the formula once and
 * keeps three things: the compiled expression, the names of the user-defined functions it calls,
 * and one IVariableMode per extracted variable. Each variable is classified against the task's
 * source entity type and function library. Each GetValue call points the shared expression context
 * at the given row and field properties, then reads every variable's value from that context. It
 * then creates only the functions the formula uses and runs the formula engine. The context is one
 * field reused by every call, so each evaluation overwrites the row set by the previous one.
 */
package kd.tmc.psd.common.builder.mode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.runtime.CRExpressionContext;
import kd.bos.entity.formula.OutValue;
import kd.bos.entity.function.BOSUDFunction;
import kd.bos.entity.function.FunctionManage;
import kd.bos.entity.function.UDFunctionVisitor;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.formula.FormulaEngine;
import kd.bos.formula.excel.Expr;
import kd.tmc.psd.common.builder.ISingleTaskContext;

public class FormulaMode<T> implements IGetValueMode<T> {

    /** 公式 */
    protected String formula;

    /**
     * Supplies the function library and the source entity type that are used to classify variables
     * while compiling.
     */
    protected ISingleTaskContext taskContext;

    /**
     * 公式中的变量定义
     */
    protected List<IVariableMode> vars = new ArrayList<>();

    /** 函数计算管理库 */
    protected FunctionManage funcLib;
    /** 表达式上下文 */
    protected CRExpressionContext expContext;
    /** 子函数列表 */
    protected Set<String> funcs = new HashSet<>();
    /** 编译后的公式表达式 */
    protected Expr expr;

    /**
     * funcLib is assigned before setFormula because compiling consults it to recognise function
     * calls among the variables; expContext is created afterwards and starts with no active row.
     */
    public FormulaMode(ISingleTaskContext taskContext,String formula) {
        this.taskContext = taskContext;
        this.funcLib = taskContext.getFuncLib();
        setFormula(formula);
        this.expContext = new CRExpressionContext(null,null,null);
    }

    /**
     * Final, so a subclass cannot replace a step the constructor relies on. Each call appends to
     * vars and funcs without clearing them, so a second formula adds its entries to those of the
     * first.
     */
    public final void setFormula(String formula) {
        CompileFormula(formula);
    }

    public String getFormula() {
        return formula;
    }

    public List<IVariableMode> getVars() {
        return vars;
    }

    public Set<String> getFuncs() {
        return funcs;
    }

    /**
     * 计算并取值
     *
     * @param fldProperties
     * @param sourceRow
     * @param extRow
     * @return
     */
    @Override
    public T GetValue(Map<String, DynamicProperty> fldProperties, DynamicObject sourceRow, DynamicObject extRow) {
        // 设置上下文信息
        this.expContext.setActiveRow(sourceRow);
        // Both must be set before getVarValues, which reads every variable through this context.
        this.expContext.setFldProperties(fldProperties);

        // 准备当前变量和对应值Map的信息
        Map<String, Object> ctx = getVarValues(this.expContext);

        try {
            // 准备公式中使用的函数
            BOSUDFunction[] funcInstances = createUDFunctions(this.expContext);

            // The cast to T is unchecked, so a result of another type fails only where the caller
            // uses it.
            return (T) FormulaEngine.execExcelFormula(this.expr, ctx, funcInstances);
        } catch (Throwable exp) {
            StringBuilder sb = new StringBuilder();
            sb.append(formula);
            sb.append("  \r\n");
            String msg = ResManager.loadKDString("表达式取值出错。","FormulaMode_1","tmc-psd-common");
            sb.append(msg);
            sb.append(exp.getMessage());

            throw new KDBizException(exp, BosErrorCode.expressionParseFailed,sb.toString());
        }
    }

    /**
     * 创建公式中使用的所有函数实例
     *
     * @param expContext
     * @return 如果没有任何函数被使用，则返回null，否则返回函数数组
     */
    private BOSUDFunction[] createUDFunctions(CRExpressionContext expContext) {
        // Returning null tells the engine that no functions are supplied.
        if (getFuncs().isEmpty()) {
            // 该表达式并没有使用任何函数，直接返回null
            return null;
        }

        List<BOSUDFunction> instances = new ArrayList<BOSUDFunction>();
        for (final String funcName : getFuncs()) {
            // Names absent from the library are skipped, so the result can be an empty array even
            // though funcs is not empty. Each call creates fresh instances bound to the current
            // context.
            if (funcLib.getFuncMap().containsKey(funcName)) {
                BOSUDFunction instance = funcLib.getFuncMap().get(funcName).getInstance(expContext);
                instances.add(instance);
            }
        }
        return instances.toArray(new BOSUDFunction[instances.size()]);
    }

    protected Map<String, Object> getVarValues(CRExpressionContext expContext) {
        Map<String, Object> ctx = new HashMap<String, Object>();
        for (IVariableMode var : getVars()) {
            OutValue<Object> value = new OutValue<Object>();
            // A variable the context cannot resolve is still put in the map with a null value, so
            // the engine sees every extracted name. For example, a string value "  100 " is stored
            // as "100".
            if (!expContext.tryGetValue(var.getVar(), value)) {
                ctx.put(var.getVar(), null);
            } else {
                Object item = value.get();
                if (item instanceof String) {// 去除头尾的空白字符
                    item = ((String) item).trim();
                }
                ctx.put(var.getVar(), item);
            }
        }
        return ctx;
    }

    /**
     * Lets a subclass read one variable directly through its own mode instead of through the
     * expression context.
     */
    protected Object GetSingleFieldValue(Map<String, DynamicProperty> fldProperties, DynamicObject activeRow, DynamicObject extRow, IVariableMode var) {
        // 获取指定字段值
        return var.GetValue(fldProperties, activeRow, extRow);
    }

    /**
     * 编译和准备公式
     *
     * @param formula
     */
    protected void CompileFormula(String formula) {
        this.formula = formula;

        // 解析变量列表
        String[] varStrings = new String[0];
        // A formula that cannot be parsed ends the construction in a KDBizException.
        try {
            varStrings = FormulaEngine.extractVariables(this.formula);

            // 预先编译公式，以便在运行时只需要提供具体的值即可取出结果
            this.expr = FormulaEngine.parseFormula(this.formula);

            // 分析表达式含有的子函数，以便在计算时只加载所需函数即可
            UDFunctionVisitor visitor = new UDFunctionVisitor();
            expr.accept(visitor);

            // Names are kept in a set, so a function called twice in the formula is created once
            // per evaluation.
            funcs.addAll(visitor.getFuncNames());
        } catch (Throwable exp) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.formula);
            sb.append("  \r\n");
            String msg = ResManager.loadKDString("表达式解析出错：","FormulaMode_2","tmc-psd-common");
            sb.append(msg);
            sb.append(exp.getMessage());

            throw new KDBizException(exp, BosErrorCode.expressionParseFailed,sb.toString());
        }

        MainEntityType mainEntityType = this.taskContext.getSrcEntityType();
        for (String varString : varStrings) {
            // For example, "entry.amount" splits into ["entry", "amount"]; only the first item
            // decides what kind of variable is built.
            String[] keyItems = StringUtils.split(varString, ".");

            IVariableMode var = this.buildVarMode(mainEntityType, varString, keyItems);

            vars.add(var);
        }
    }

    // region 创建变量的内部方法

    protected IVariableMode buildVarMode(MainEntityType mainEntityType, String varString, String[] keyItems) {
        IVariableMode var = null;

        // 判断keyItems是否为单据属性，如果是，则创建SourceBillFieldMode实例，用以在计算时动态返回属性值
        IDataEntityProperty property = mainEntityType.findProperty(keyItems[0]);
        // When findProperty returns null, the entity's own property collection is tried with the
        // same key.
        if (property == null && mainEntityType.getProperties().containsKey(keyItems[0])) {
            // 如果property为null，则判断是子实体属性，如单据体的列等，然后再判断是否是子实体本身（如单据体实体）
            property = mainEntityType.getProperties().get(keyItems[0]);
        }

        if (property != null) {
            var = new SourceBillFieldMode(varString, keyItems, property);
        } else {
            // 判定是否是合法的函数名称
            Set<String> funcNames = this.funcLib.getFuncMap().keySet();

            // For example, "SUM(amount)" gives index 3 and the name "SUM". It becomes a
            // FormulaVariableMode only if the library contains "SUM"; otherwise it becomes an
            // UnknownVariableMode, like any name without a parenthesis.
            int funStartIndex = varString.indexOf('(');
            if (funStartIndex >= 0) {
                String fun = varString.substring(0, funStartIndex);

                if (funcNames.contains(fun)) {
                    // 是函数，不是一个标量变量
                    var = new FormulaVariableMode(this.taskContext, varString);
                } else {
                    // 暂时不能识别的变量名称，则产生一个UnknownVariableMode, 没找到的类型算作合法类型
                    var = new UnknownVariableMode(varString, keyItems);
                }
            } else {
                // 暂时不能识别的变量名称，则产生一个UnknownVariableMode, 没找到的类型算作合法类型
                var = new UnknownVariableMode(varString, keyItems);
            }
        }

        return var;
    }

    // endregion
}
