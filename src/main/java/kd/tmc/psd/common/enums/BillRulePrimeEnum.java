/*
 * Lists the rule priority choices, amount first or date first, with localized names and codes "1"
 * and "2", and maps a code back to its name.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 规则-优先级
 */
public enum BillRulePrimeEnum {
    AMOUNT(new MultiLangEnumBridge("金额优先","BillRulePrimeEnum_01","tmc-psd-common"), "1"),
    DATE(new MultiLangEnumBridge("日期优先","BillRulePrimeEnum_02","tmc-psd-common"), "2");


    private MultiLangEnumBridge name;
    private String value;

    BillRulePrimeEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 获取名称
     *
     * @return
     */
    public String getName() {
        // Loaded at each call rather than cached in the constant.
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
        // For example, getName("2") returns the DATE name; any other code, including null, returns
        // null.
        for (BillRulePrimeEnum status : BillRulePrimeEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }
}
