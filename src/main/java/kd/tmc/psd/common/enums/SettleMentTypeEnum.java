/*
 * Names the settlement category the module tells apart by its settlementtype code: letter of
 * credit.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 结算类别
 */
public enum SettleMentTypeEnum {

    CREDIT(new MultiLangEnumBridge("信用证","SettleMentTypeEnum_0","tmc-psd-common"), "4");

    private MultiLangEnumBridge name;
    private String value;

    SettleMentTypeEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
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
}
