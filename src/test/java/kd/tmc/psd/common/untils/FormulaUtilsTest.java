/*
 * Checks the formula path end to end on a test_bill type with amount, remark and an org reference
 * to test_org. deploy() runs once before the tests: it deploys both types and saves orgs 1001 and
 * 1002 as ORG-01 and ORG-02, which buildPlainObject and loadSingleFromCache then resolve. plain()
 * builds a condition row from bare values, evaluate() runs a FormulaGetHandle over a row with no
 * extra row, and bill() gives a typed bill row. The tests cover stored-condition matching, plain
 * object building, values and defaults, variable classification, library functions and error
 * messages.
 */
package kd.tmc.psd.common.untils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.psd.common.builder.FormulaGetHandle;
import kd.tmc.psd.common.builder.SingleTaskContext;
import kd.tmc.psd.common.builder.mode.FormulaMode;
import kd.tmc.psd.common.builder.mode.IVariableMode;
import kd.tmc.psd.common.builder.mode.SourceBillFieldMode;
import kd.tmc.psd.common.builder.mode.UnknownVariableMode;

class FormulaUtilsTest {

    /**
     * Both clauses must hold: amount above 100 and org number ORG-01.
     */
    private static final String CONDITION = "{\"expression\":\"amount > 100 && org.number == 'ORG-01'\"}";

    private static MainEntityType billType;

    @BeforeAll
    static void deploy() {
        MainEntityType orgType = new MainEntityType("test_org", new DynamicSimpleProperty("id", long.class, null),
                new DynamicSimpleProperty("number", String.class, null));
        billType = new MainEntityType("test_bill", new DynamicSimpleProperty("id", long.class, null),
                new DynamicSimpleProperty("amount", BigDecimal.class, null), new BasedataProp("org", "test_org"),
                new DynamicSimpleProperty("remark", String.class, null));
        MetadataServiceHelper.deploy(orgType);
        MetadataServiceHelper.deploy(billType);
        // id - 1000 turns 1001 into ORG-01 and 1002 into ORG-02.
        for (long id = 1001L; id <= 1002L; id++) {
            DynamicObject org = new DynamicObject(orgType);
            org.set("number", "ORG-0" + (id - 1000));
            TmcDataServiceHelper.save("test_org", id, org);
        }
    }

    /**
     * Values are passed as given, with no typing, so tests can feed org as a Long, a String or a
     * list.
     */
    private static DynamicObject plain(Object amount, Object org) {
        Map<String, Object> data = new HashMap<>();
        data.put("amount", amount);
        data.put("org", org);
        Map<String, IDataEntityProperty> props = new HashMap<>();
        props.put("amount", billType.getProperty("amount"));
        props.put("org", billType.getProperty("org"));
        return FormulaUtils.buildPlainObject(data, props);
    }

    /**
     * Fresh context on each call; the field map is keyed by name, so a duplicate name would make
     * toMap throw.
     */
    private static Object evaluate(String formula, DynamicObject row, Object defaultValue) {
        SingleTaskContext taskContext = new SingleTaskContext();
        taskContext.setSrcEntityType(billType);
        Map<String, DynamicProperty> fldProperties = billType.getProperties().stream()
                .collect(Collectors.toMap(DynamicProperty::getName, p -> p));
        return new FormulaGetHandle<>(taskContext, formula, defaultValue).GetVchFldValue(fldProperties, row, null);
    }

    /**
     * A row of the real bill type, so the formula reads typed fields; org is left unset.
     */
    private static DynamicObject bill(Object amount, String remark) {
        DynamicObject row = new DynamicObject(billType);
        row.set("amount", amount);
        row.set("remark", remark);
        return row;
    }

    @Test
    void plainObjectMatchesStoredCondition() {
        assertTrue(FormulaUtils.isMatch("test_bill", CONDITION, plain(150, 1001L)));
        // An org id given as a String resolves like the Long.
        assertTrue(FormulaUtils.isMatch("test_bill", CONDITION, plain(150, "1001")));
        // Amount 50 fails the first clause; org 1002 has number ORG-02 and fails the second.
        assertFalse(FormulaUtils.isMatch("test_bill", CONDITION, plain(50, 1001L)));
        assertFalse(FormulaUtils.isMatch("test_bill", CONDITION, plain(150, 1002L)));
    }

    @Test
    void plainObjectTakesNumbersOfFoundRowsOnly() {
        DynamicObject found = plain(150, 1001L);
        assertEquals("ORG-01", found.get("org.number"));
        // amount keeps the Integer 150 it was given, with no conversion to the field's BigDecimal
        // type.
        assertEquals(150, found.get("amount"));
        // An id with no saved row, or a list of ids, leaves org.number null.
        assertNull(plain(150, 9999L).get("org.number"));
        assertNull(plain(150, List.of(1001L, 1002L)).get("org.number"));

        Map<String, IDataEntityProperty> props = new HashMap<>();
        props.put("amount", billType.getProperty("amount"));
        // A property with no type is left out of the plain object, while amount is kept.
        props.put("typeless", new DynamicSimpleProperty("typeless", null, null));
        DynamicObject obj = FormulaUtils.buildPlainObject(Map.of("amount", 1, "typeless", 2), props);
        assertFalse(obj.containsProperty("typeless"));
        assertTrue(obj.containsProperty("amount"));
    }

    @Test
    void formulaValueOrDefault() {
        // compareTo ignores scale, so 300 and 300.00 both pass.
        assertEquals(0, new BigDecimal("300").compareTo((BigDecimal) evaluate("amount * 2", bill(new BigDecimal("150"), null), null)));
        // A null remark makes the handle fall back to the default none.
        assertEquals("none", evaluate("remark", bill(BigDecimal.ONE, null), "none"));
        DynamicObject bill = bill(BigDecimal.ONE, null);
        // The org comes from the cache with only number loaded, which is all org.number needs.
        bill.set("org", TmcDataServiceHelper.loadSingleFromCache(1001L, "test_org", "number"));
        assertEquals(true, evaluate("org.number == 'ORG-01'", bill, false));
        bill.set("org", TmcDataServiceHelper.loadSingleFromCache(1002L, "test_org", "number"));
        assertEquals(false, evaluate("org.number == 'ORG-01'", bill, false));
    }

    @Test
    void variablesAreClassifiedAgainstTheBill() {
        SingleTaskContext taskContext = new SingleTaskContext();
        taskContext.setSrcEntityType(billType);
        // Collected by name, so each variable must appear once; amount and org.number exist on
        // test_bill, other does not.
        Map<String, IVariableMode> vars = new FormulaMode<>(taskContext, "amount > 1 && org.number == 'x' && other == 2")
                .getVars().stream().collect(Collectors.toMap(IVariableMode::getVar, v -> v));
        assertInstanceOf(SourceBillFieldMode.class, vars.get("amount"));
        assertInstanceOf(SourceBillFieldMode.class, vars.get("org.number"));
        assertInstanceOf(UnknownVariableMode.class, vars.get("other"));
    }

    @Test
    void libraryFunctionIsCalledWithTheRowValue() {
        // With amount 50 the second clause is false, so the result follows ISNULL(remark): true
        // for null, false for paid.
        assertEquals(true, evaluate("ISNULL(remark) || amount > 100", bill(new BigDecimal("50"), null), false));
        assertEquals(false, evaluate("ISNULL(remark) || amount > 100", bill(new BigDecimal("50"), "paid"), false));
    }

    @Test
    void badFormulaEndsInBizException() {
        // An incomplete formula and an unknown function; each is paired with a different expected
        // phrase.
        String[][] formulasAndErrors = {{"amount * ", "表达式解析出错"}, {"NOSUCHFUNC(amount)", "表达式取值出错"}};
        for (String[] formulaAndError : formulasAndErrors) {
            KDBizException e = assertThrows(KDBizException.class, () -> evaluate(formulaAndError[0], bill(BigDecimal.ONE, null), null));
            // The message must hold both the formula text and the phrase; the message itself is
            // shown if the assertion fails.
            assertTrue(e.getMessage().contains(formulaAndError[0]) && e.getMessage().contains(formulaAndError[1]), e.getMessage());
        }
    }
}
