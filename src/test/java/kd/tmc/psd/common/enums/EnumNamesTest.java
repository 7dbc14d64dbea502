/*
 * Checks that the psd enums map codes to display names, and fields or choices to their default
 * value sources. Unknown or null codes give null rather than an error, and in HolidayHandleEnum
 * the empty code has a name of its own.
 */
package kd.tmc.psd.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class EnumNamesTest {

    @Test
    void codesGiveDisplayNames() {
        assertEquals("差额排款", BillRuleBalanceEnum.getName("2"));
        assertEquals("日期优先", BillRulePrimeEnum.getName("2"));
        assertEquals("组织默认付款户", DefaultProposalEnum.getName("def_acct"));
        assertEquals("不处理", HolidayHandleEnum.getName(""));
        assertEquals("网上银行", PayChannelEnum.getName("onlinebank"));
        assertEquals("资金用途", PsdEffectEleEnum.getName("fundflowitem"));
        assertEquals("重定义取值", SelectPaymentAccEnum.getName("redefineacc"));
        assertEquals("按付款排程单", SelectSettleTypeEnum.getName("paymentplansettle"));
        assertEquals("项目", SumDimTypeEnum.getName("project"));
        assertEquals("直接汇率", QuotationEnum.DIRECT.getName().loadKDString());
        // A code with no entry, and null, both give null.
        assertNull(BillRuleBalanceEnum.getName("9"));
        assertNull(PayChannelEnum.getName(null));
    }

    @Test
    void defaultSourcesOfFieldsAndChoices() {
        // A field's proposal list is ordered; the first two sources are shared, and the last
        // differs by field: DEF_ACCT for acctbank, CONST for remark.
        assertEquals(List.of(DefaultProposalEnum.SCHEDEAL, DefaultProposalEnum.CONDITION, DefaultProposalEnum.DEF_ACCT),
                DefaultProposalEnum.getProposalByField("acctbank"));
        assertEquals(List.of(DefaultProposalEnum.SCHEDEAL, DefaultProposalEnum.CONDITION, DefaultProposalEnum.CONST),
                DefaultProposalEnum.getProposalByField("remark"));
        assertEquals("const", PayChannelEnum.getDefaultProposal("bei"));
        assertEquals("condition", SelectPaymentAccEnum.getDefaultProposal("redefineacc"));
        assertEquals("schedeal", SelectSettleTypeEnum.getDefaultProposal("paymentplansettle"));
        // A choice with no default proposal gives null.
        assertNull(PayChannelEnum.getDefaultProposal("post"));
    }
}
