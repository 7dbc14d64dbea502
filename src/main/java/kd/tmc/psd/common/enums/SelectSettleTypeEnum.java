/*
 * Lists the settlement type choices, from the payment schedule or redefined, each tied to a
 * DefaultProposalEnum source. A code maps to its localized name or to that source's code.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 结算方式
 */
public enum SelectSettleTypeEnum {
    /**
     * Codes here are lower-case words, so lookups must match them exactly.
     */
    PAYMENTPLANSETTLE(new MultiLangEnumBridge("按付款排程单","SelectSettleTypeEnum_0","tmc-psd-common"), "paymentplansettle", DefaultProposalEnum.SCHEDEAL),
    REDEFINESETTLE(new MultiLangEnumBridge("重定义取值","SelectSettleTypeEnum_1","tmc-psd-common"), "redefinesettle", DefaultProposalEnum.CONDITION);

    private MultiLangEnumBridge name;
    private String value;
    private DefaultProposalEnum proposal;

    SelectSettleTypeEnum(MultiLangEnumBridge name, String value,DefaultProposalEnum proposal) {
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
        for (SelectSettleTypeEnum status : SelectSettleTypeEnum.values()) {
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
        // For example, "paymentplansettle" returns "schedeal"; any code outside the two constants
        // returns null.
        for (SelectSettleTypeEnum status : SelectSettleTypeEnum.values()) {
            if (status.getValue().equals(value)) {
                return status.proposal.getValue();
            }
        }
        return null;
    }
}
