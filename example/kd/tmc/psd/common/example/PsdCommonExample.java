/*
 * Exercises the module's formula, calendar, pay-schedule, settlement and enum helpers against a
 * host set up in memory. main first deploys two entity types, saves two organisations, marks one
 * holiday on working plan 1, registers the cas pay-schedule service and sets cs128 for
 * organisation 1001. The numbered sections after that rely on this setup and print one line each.
 * Some state is shared: the bill and start date feed later sections, and rules 1 and 2 serve both
 * section 7 and section 10.
 */
package kd.tmc.psd.common.example;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.i18n.api.enums.DateType;
import kd.bos.i18n.mservice.utils.WorkingPlanUtils;
import kd.bos.servicehelper.AppParameterServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.fi.cas.PayScheService;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.psd.common.builder.FormulaGetHandle;
import kd.tmc.psd.common.builder.ISingleTaskContext;
import kd.tmc.psd.common.builder.SingleTaskContext;
import kd.tmc.psd.common.enums.DefaultProposalEnum;
import kd.tmc.psd.common.enums.HolidayHandleEnum;
import kd.tmc.psd.common.enums.PayChannelEnum;
import kd.tmc.psd.common.enums.QuotationEnum;
import kd.tmc.psd.common.enums.SelectPaymentAccEnum;
import kd.tmc.psd.common.enums.SelectSettleTypeEnum;
import kd.tmc.psd.common.enums.SettleMentTypeEnum;
import kd.tmc.psd.common.enums.SumDimTypeEnum;
import kd.tmc.psd.common.helper.PayScheHelper;
import kd.tmc.psd.common.untils.FormulaUtils;
import kd.tmc.psd.common.untils.WorkCalendarHelper;

/**
 * The module's start. It does the host's part first (entity types, base data, a working plan, the
 * cas app's answers and its cs128 parameter), then calls each job once as a caller in the host
 * would, printing a line per job.
 */
public class PsdCommonExample {

    public static void main(String[] args) {
        // Organisation type with id, number and name; the section 1 condition reads org.number
        // through it.
        MainEntityType orgType = new MainEntityType("bos_org", new DynamicSimpleProperty("id", long.class, null),
                new DynamicSimpleProperty("number", String.class, null), new DynamicSimpleProperty("name", String.class, null));
        // org and settletype are base-data references, so org.number in formulas follows org into
        // a bos_org row, and section 8 finds settletype registered on the type.
        MainEntityType billType = new MainEntityType("psd_demobill", new DynamicSimpleProperty("id", long.class, null),
                new DynamicSimpleProperty("amount", BigDecimal.class, null), new BasedataProp("org", "bos_org"),
                new DynamicSimpleProperty("remark", String.class, null), new BasedataProp("settletype", "bd_settlementtype"));
        // isMatch in section 1 is given only the name psd_demobill, so the types are deployed
        // before any section runs.
        MetadataServiceHelper.deploy(orgType);
        MetadataServiceHelper.deploy(billType);
        // Orgs 1001 and 1002 carry numbers ORG-01 and ORG-02; only ORG-01 satisfies the section 1
        // condition.
        DynamicObject org1 = row(orgType, "id", 1001L, "number", "ORG-01", "name", "华东公司");
        DynamicObject org2 = row(orgType, "id", 1002L, "number", "ORG-02", "name", "华南公司");
        // Saved under their ids so that a bare org id given to buildPlainObject can be resolved to
        // the stored row and its number.
        TmcDataServiceHelper.save("bos_org", 1001L, org1);
        TmcDataServiceHelper.save("bos_org", 1002L, org2);
        // The Monday strictly after today, so the holiday and rule dates below are never in the
        // past.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        // Makes the Wednesday of that week a holiday on working plan 1, which section 3 counts
        // against.
        WorkingPlanUtils.markDay(1L, monday.plusDays(2), DateType.HOLIDAY, false, false);
        // FK-0001 is the only bill number the service is given; the tests expect such a number to
        // count as part-paid, which section 4 queries.
        DispatchServiceHelper.register("fi", "cas", "payScheService", new PayScheService(Set.of("FK-0001")));
        // Only org 1001 gets cs128; 1002 has no value, and section 9 contrasts the two.
        AppParameterServiceHelper.setAppParameter("cas", 1001L, "cs128", Boolean.TRUE);

        // 1
        Map<String, IDataEntityProperty> props = new HashMap<>();
        // Only amount and org are given, so the plain object holds just the two fields the
        // condition reads.
        props.put("amount", billType.getProperty("amount"));
        props.put("org", billType.getProperty("org"));
        // The stored condition is JSON whose expression field holds the formula.
        String condition = "{\"expression\":\"amount > 100 && org.number == 'ORG-01'\"}";
        // org is given as a bare id; buildPlainObject resolves it to the saved org row so
        // org.number can be read.
        DynamicObject match = FormulaUtils.buildPlainObject(Map.of("amount", 150, "org", 1001L), props);
        // Here the id is a String; the tests show a String id resolves like a Long, so this object
        // differs from match only in its org.
        DynamicObject other = FormulaUtils.buildPlainObject(Map.of("amount", 150, "org", "1002"), props);
        // Amount 150 passes the first clause for both objects, so the two results turn on
        // org.number alone.
        System.out.println("1  isMatch " + condition + ": org 1001 -> " + FormulaUtils.isMatch("psd_demobill", condition, match)
                + ", org 1002 -> " + FormulaUtils.isMatch("psd_demobill", condition, other));

        // 2
        ISingleTaskContext taskContext = new SingleTaskContext();
        // The handles below take this context when built, and their variables are checked against
        // this type.
        taskContext.setSrcEntityType(billType);
        // remark is never set, so ISNULL(remark) below sees no value.
        DynamicObject bill = row(billType, "amount", new BigDecimal("150"), "org", org1);
        // Property map keyed by field name; Collectors.toMap would throw on a duplicate name.
        Map<String, DynamicProperty> fldProperties = billType.getProperties().stream()
                .collect(Collectors.toMap(DynamicProperty::getName, p -> p));
        // Both handles evaluate bill with no extra row: amount * 2 gives 300, and ISNULL(remark)
        // is true since remark was never set, so neither default is used.
        System.out.println("2  amount * 2 = " + new FormulaGetHandle<>(taskContext, "amount * 2", null).GetVchFldValue(fldProperties, bill, null)
                + ", ISNULL(remark) = " + new FormulaGetHandle<>(taskContext, "ISNULL(remark)", false).GetVchFldValue(fldProperties, bill, null));

        // 3
        Date start = date(monday);
        // Three working days on plan 1: Tuesday is 1, the Wednesday holiday is skipped, Thursday
        // is 2, Friday is 3, so the date is monday plus 4; date is read without checking
        // isSuccess.
        System.out.println("3  3 working days after " + monday + " (holiday " + monday.plusDays(2) + "): "
                + WorkCalendarHelper.calculateDateByInterval(1L, start, 3, 0, HolidayHandleEnum.DELAY.getValue()).get("date"));

        // 4
        System.out.println("4  FK-0001 part-paid: " + PayScheHelper.isPartPaymentBySourceBillNo("FK-0001", "cas_payapplybill")
                + ", FK-0002: " + PayScheHelper.isPartPaymentBySourceBillNo("FK-0002", "cas_payapplybill")
                + ", set: " + PayScheHelper.isPartPaymentBySourceBillNo(Set.of("FK-0001", "FK-0002")));

        // 5
        System.out.println("5  part payment (30, 0, 20): " + PayScheHelper.isSchePartPayment(new BigDecimal(30), BigDecimal.ZERO, new BigDecimal(20))
                + ", (0, 50, 0): " + PayScheHelper.isSchePartPayment(BigDecimal.ZERO, new BigDecimal(50), BigDecimal.ZERO));

        // 6
        System.out.println("6  effective rule filter: " + PayScheHelper.buildAutoRuleEffDateFilter());

        // 7
        DynamicObjectType ruleType = new DynamicObjectType("psd_autoschedulerule");
        // A rule's org entries are rows holding an org field; rule 2 lists org2 before org1.
        DynamicObjectCollection orgs1 = new DynamicObjectCollection();
        orgs1.add(row(ruleType, "org", org1));
        DynamicObjectCollection orgs2 = new DynamicObjectCollection();
        orgs2.add(row(ruleType, "org", org2));
        orgs2.add(row(ruleType, "org", org1));
        // Rule 1 runs from monday to monday plus 10; rule 2 starts on monday plus 10 and has no
        // expired date.
        DynamicObject rule1 = row(ruleType, "enabledate", start, "expireddate", date(monday.plusDays(10)), "orgentryentity", orgs1);
        DynamicObject rule2 = row(ruleType, "enabledate", date(monday.plusDays(10)), "orgentryentity", orgs2);
        // The two periods share the day monday plus 10, which the tests count as overlap.
        System.out.println("7  rules overlap: " + PayScheHelper.effDateIsCoincident(rule1, rule2));

        // 8
        DynamicObjectType settleTypeType = new DynamicObjectType("bd_settlementtype");
        // A settlement type row holds only its settlementtype code; this one takes the credit code
        // from the enum.
        DynamicObject credit = row(settleTypeType, "settlementtype", SettleMentTypeEnum.CREDIT.getValue());
        // The tests expect the code 14 to count as virtual.
        DynamicObject virtual = row(settleTypeType, "settlementtype", "14");
        // billType registers settletype, so isLCSettlement can read it; the tests show a row whose
        // type lacks that property gives false.
        bill.set("settletype", credit);
        // Credit is checked both from the row and from the bare code.
        System.out.println("8  credit: " + PayScheHelper.isCreditSettlement(credit) + ", code " + SettleMentTypeEnum.CREDIT.getValue()
                + " credit: " + PayScheHelper.isCreditSettlement(SettleMentTypeEnum.CREDIT.getValue())
                + ", virtual: " + PayScheHelper.isSettleTypeVirtual(virtual) + ", bill LC: " + PayScheHelper.isLCSettlement(bill));

        // 9
        System.out.println("9  check our account, virtual, org 1001: " + PayScheHelper.isCheckOurAccBySysParam(1001L, virtual)
                + ", org 1002: " + PayScheHelper.isCheckOurAccBySysParam(1002L, virtual));

        // 10
        System.out.println("10 shared org: " + PayScheHelper.hadSameOrg(rule1, rule2));

        // 11
        System.out.println("11 " + HolidayHandleEnum.getName("delay") + ", " + SumDimTypeEnum.getName("project") + ", "
                + QuotationEnum.DIRECT.getName().loadKDString());

        // 12
        System.out.println("12 acctbank: " + DefaultProposalEnum.getProposalByField("acctbank") + ", bei: " + PayChannelEnum.getDefaultProposal("bei")
                + ", redefineacc: " + SelectPaymentAccEnum.getDefaultProposal("redefineacc")
                + ", paymentplansettle: " + SelectSettleTypeEnum.getDefaultProposal("paymentplansettle"));
    }

    /**
     * Reads alternating names and values; an odd count or a non-String name makes the loop throw.
     */
    private static DynamicObject row(DynamicObjectType type, Object... namesAndValues) {
        DynamicObject row = new DynamicObject(type);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Midnight of the day in the system default zone, the form the calendar helper and the rule
     * dates take here.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
