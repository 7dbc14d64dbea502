/*
 * Lists the choices for the paying account: the organization default, the payment schedule or a
 * redefined value. Each choice is linked to the DefaultProposalEnum source it draws from, and a
 * code maps to its name or to that source's code.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 支付付款户
 */
public enum SelectPaymentAccEnum {
    /**
     * The proposal links this choice to DEF_ACCT, whose code "def_acct" is what getDefaultProposal
     * returns.
     */
    DEFAULTPAYMENTACC(new MultiLangEnumBridge("默认付款户","SelectPaymentAccEnum_0","tmc-psd-common"), "defaultpaymentacc", DefaultProposalEnum.DEF_ACCT),
    PAYMENTPLANACC(new MultiLangEnumBridge("按付款排程单","SelectPaymentAccEnum_1","tmc-psd-common"), "paymentplanacc", DefaultProposalEnum.SCHEDEAL),
    REDEFINEACC(new MultiLangEnumBridge("重定义取值","SelectPaymentAccEnum_2","tmc-psd-common"), "redefineacc", DefaultProposalEnum.CONDITION);

    private MultiLangEnumBridge name;
    private String value;
    private DefaultProposalEnum proposal;

    SelectPaymentAccEnum(MultiLangEnumBridge name, String value,DefaultProposalEnum proposal) {
        this.name = name;
        this.value = value;
        this.proposal = proposal;
    }

    /**
     * 获取名称
     *
     * @return
     */
    public String getName() {
        return name.loadKDString();
    }

    /**
     * 获取值
     *
     * @return
     */
    public String getValue() {
        return value;
    }

    /**
     * 根据值获取名称
     * @param value
     * @return
     */
    public static String getName(String value){
        String name = null;
        for (SelectPaymentAccEnum status : SelectPaymentAccEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }

    /**
     * 获取默认来源
     * @param value
     * @return
     */
    public static String getDefaultProposal(String value){
        // For example, "redefineacc" returns "condition"; an unknown code returns null.
        for (SelectPaymentAccEnum status : SelectPaymentAccEnum.values()) {
            if (status.getValue().equals(value)) {
                return status.proposal.getValue();
            }
        }
        return null;
    }
}
