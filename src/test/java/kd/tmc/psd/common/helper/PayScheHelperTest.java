/*
 * Checks PayScheHelper against a host prepared once in host(): a cas pay-schedule service that
 * knows FK-1, and cs128 set true for org 1, false for org 2 and unset for org 3. Rows are built on
 * one loose type, TYPE, from name and value pairs; day() gives local midnights relative to today,
 * and rule() builds rules whose org entries hold rows named "org " plus the id. Each test covers
 * one helper family: part payment by source bill, part payment by amounts, the effective-date
 * filter, period overlap, settlement type classes, the cs128 account check and shared orgs.
 */
package kd.tmc.psd.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.servicehelper.AppParameterServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.fi.cas.PayScheService;
import kd.tmc.psd.common.enums.SettleMentTypeEnum;

class PayScheHelperTest {

    private static final DynamicObjectType TYPE = new DynamicObjectType("test_row");

    @BeforeAll
    static void host() {
        // FK-1 is the only bill number the service is given; the tests expect it to count as
        // part-paid.
        DispatchServiceHelper.register("fi", "cas", "payScheService", new PayScheService(Set.of("FK-1")));
        // No value is set for org 3, so the unset case is also covered.
        AppParameterServiceHelper.setAppParameter("cas", 1L, "cs128", Boolean.TRUE);
        AppParameterServiceHelper.setAppParameter("cas", 2L, "cs128", Boolean.FALSE);
    }

    /**
     * Alternating name and value arguments; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static DynamicObject row(DynamicObjectType type, Object... namesAndValues) {
        DynamicObject row = new DynamicObject(type);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Local midnight a given number of days from today, so dates move with the run day and compare
     * as whole days.
     */
    private static Date day(int daysFromToday) {
        return Date.from(LocalDate.now().plusDays(daysFromToday).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * With no ids the org entry collection is empty.
     */
    private static DynamicObject rule(Object... orgIds) {
        DynamicObjectCollection orgs = new DynamicObjectCollection();
        for (Object id : orgIds) {
            orgs.add(row(TYPE, "org", row(TYPE, "id", id, "name", "org " + id)));
        }
        return row(TYPE, "orgentryentity", orgs);
    }

    @Test
    void sourceBillPartPaidAsksTheCasService() {
        assertTrue(PayScheHelper.isPartPaymentBySourceBillNo("FK-1", "cas_payapplybill"));
        assertFalse(PayScheHelper.isPartPaymentBySourceBillNo("FK-2", "cas_payapplybill"));
        // For an entity other than cas_payapplybill the test expects true, even for FK-2, which
        // the service does not know.
        assertTrue(PayScheHelper.isPartPaymentBySourceBillNo("FK-2", "ap_payapply"));
        // The set overload answers each bill number in a map.
        assertEquals(Map.of("FK-1", true, "FK-2", false), PayScheHelper.isPartPaymentBySourceBillNo(Set.of("FK-1", "FK-2")));
    }

    @Test
    void partPaymentNeedsTwoNonZeroAmounts() {
        // In these cases the result is true whenever two of the three amounts are non-zero; only
        // the case with just the second amount non-zero is false.
        assertTrue(PayScheHelper.isSchePartPayment(new BigDecimal(30), BigDecimal.ZERO, new BigDecimal(20)));
        assertTrue(PayScheHelper.isSchePartPayment(new BigDecimal(30), new BigDecimal(50), BigDecimal.ZERO));
        assertTrue(PayScheHelper.isSchePartPayment(BigDecimal.ZERO, new BigDecimal(50), new BigDecimal(20)));
        assertFalse(PayScheHelper.isSchePartPayment(BigDecimal.ZERO, new BigDecimal(50), BigDecimal.ZERO));
    }

    @Test
    void effectiveRuleFilter() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today as yyyy-MM-dd; the filter should admit rules enabled by the end of today that have
        // no expiry or expire no earlier than its start.
        String today = format.format(new Date());
        assertEquals("enabledate <= '" + today + " 23:59:59' AND (expireddate is null OR expireddate >= '" + today + " 00:00:00')",
                PayScheHelper.buildAutoRuleEffDateFilter().toString());
    }

    @Test
    void effectivePeriodsOverlap() {
        DynamicObject first = row(TYPE, "enabledate", day(1), "expireddate", day(10));
        // Periods 1 to 10 and 10 to 20 share day 10, which counts as overlap; 11 to 20 does not
        // touch 1 to 10 and gives false.
        assertTrue(PayScheHelper.effDateIsCoincident(first, row(TYPE, "enabledate", day(10), "expireddate", day(20))));
        assertFalse(PayScheHelper.effDateIsCoincident(first, row(TYPE, "enabledate", day(11), "expireddate", day(20))));
        // Neither rule has an expired date and both run on, so rules starting at day 1 and day 300
        // still overlap.
        assertTrue(PayScheHelper.effDateIsCoincident(row(TYPE, "enabledate", day(1)), row(TYPE, "enabledate", day(300))));
    }

    @Test
    void settlementTypesAreClassified() {
        DynamicObject credit = row(TYPE, "settlementtype", SettleMentTypeEnum.CREDIT.getValue());
        DynamicObject virtual = row(TYPE, "settlementtype", "14");
        assertTrue(PayScheHelper.isCreditSettlement(credit));
        assertFalse(PayScheHelper.isCreditSettlement(virtual));
        // A null row counts as not credit rather than raising an error.
        assertFalse(PayScheHelper.isCreditSettlement((DynamicObject) null));
        assertTrue(PayScheHelper.isCreditSettlement(SettleMentTypeEnum.CREDIT.getValue()));
        assertFalse(PayScheHelper.isCreditSettlement("14"));
        assertTrue(PayScheHelper.isSettleTypeVirtual(virtual));
        assertFalse(PayScheHelper.isSettleTypeVirtual(credit));

        DynamicObjectType billType = new DynamicObjectType("test_paybill");
        // Unlike TYPE, this type registers settletype; the last assertion below shows that a TYPE
        // row holding the same credit value gives false.
        billType.registerSimpleProperty(new DynamicSimpleProperty("settletype", DynamicObject.class, null));
        assertTrue(PayScheHelper.isLCSettlement(row(billType, "settletype", credit)));
        assertFalse(PayScheHelper.isLCSettlement(row(billType, "settletype", virtual)));
        assertFalse(PayScheHelper.isLCSettlement(row(TYPE, "settletype", credit)));
    }

    @Test
    void ourAccountCheckFollowsCs128ForVirtualTypes() {
        DynamicObject virtual = row(TYPE, "settlementtype", "14");
        // For a virtual type: org 1 (cs128 true) is checked, while org 2 (false) and org 3 (unset)
        // are not.
        assertTrue(PayScheHelper.isCheckOurAccBySysParam(1L, virtual));
        assertFalse(PayScheHelper.isCheckOurAccBySysParam(2L, virtual));
        assertFalse(PayScheHelper.isCheckOurAccBySysParam(3L, virtual));
        // A non-virtual type is checked whatever cs128 says, and a null org or a null settlement
        // type also gives true.
        assertTrue(PayScheHelper.isCheckOurAccBySysParam(2L, row(TYPE, "settlementtype", "1")));
        assertTrue(PayScheHelper.isCheckOurAccBySysParam(null, virtual));
        assertTrue(PayScheHelper.isCheckOurAccBySysParam(2L, null));
    }

    @Test
    void sharedOrgOfTwoRules() {
        // Org 7 is in both rules, so its name is returned; no shared org, or an empty list on
        // either side, gives null.
        assertEquals("org 7", PayScheHelper.hadSameOrg(rule(5L, 7L), rule(6L, 7L)));
        assertNull(PayScheHelper.hadSameOrg(rule(5L), rule(6L)));
        assertNull(PayScheHelper.hadSameOrg(rule(), rule(5L)));
        assertNull(PayScheHelper.hadSameOrg(rule(5L), rule()));
    }
}
