/*
 * Names the two exchange-rate quotation modes, direct with code "0" and indirect with code "1".
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 报价方式，直接汇率和间接汇率
 */
public enum QuotationEnum {

    DIRECT(new MultiLangEnumBridge("直接汇率","QuotationEnum_0","tmc-psd-common"), "0"),
    INDIRECT(new MultiLangEnumBridge("间接汇率","QuotationEnum_1","tmc-psd-common"), "1");

    private MultiLangEnumBridge name;
    private String value;

    QuotationEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Unlike the sibling enums, this returns the bridge itself; call loadKDString on it to get the
     * localized text.
     */
    public MultiLangEnumBridge getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
