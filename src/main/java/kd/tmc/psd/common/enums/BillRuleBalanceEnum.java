/*
 * Lists how a rule handles a balance difference, each option with a localized name and a
 * digit-string code, and looks names up by code.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 规则-差额处理方式
 */
public enum BillRuleBalanceEnum {
    /**
     * Codes are strings, so a numeric code must be turned into "1", "2" or "3" before lookup.
     */
    NEW_BILL(new MultiLangEnumBridge("差额开票","BillRuleBalanceEnum_01","tmc-psd-common"), "1"),
    TRANS_FUND(new MultiLangEnumBridge("差额排款","BillRuleBalanceEnum_02","tmc-psd-common"), "2"),
    IGNORE(new MultiLangEnumBridge("差额抹平","BillRuleBalanceEnum_03","tmc-psd-common"), "3");


    private MultiLangEnumBridge name;
    private String value;

    BillRuleBalanceEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 获取名称
     *
     * @return
     */
    public String getName() {
        // The name is resolved through the bridge on every call, so it follows the current
        // language.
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
        // Linear scan. An unknown code or null gives null, because equals is called on the stored
        // value, not on the argument.
        for (BillRuleBalanceEnum status : BillRuleBalanceEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }
}
