/*
 * Lists how an expected payment date that falls on a holiday is treated: kept, moved earlier or
 * postponed. Each option has a localized name and a stored code, and a code maps back to its name.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 期望付款日期是节假日时的处理
 **/
public enum HolidayHandleEnum {

    /** 不处理 */
    ORIGIN(new MultiLangEnumBridge("不处理","HolidayHandleEnum_0","tmc-psd-common"),""),

    /** 提前 */
    ADVANCE(new MultiLangEnumBridge("提前","HolidayHandleEnum_1","tmc-psd-common"),"advance"),

    /** 顺延 */
    DELAY(new MultiLangEnumBridge("顺延","HolidayHandleEnum_2","tmc-psd-common"),"delay");

    private MultiLangEnumBridge name;
    private String value;

    HolidayHandleEnum(MultiLangEnumBridge name, String value) {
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

    /**
     * 根据值获取名称
     * @param value
     * @return
     */
    public static String getName(String value){
        String name = null;
        // Matches the code exactly with equals; an unmatched or null code yields null.
        for (HolidayHandleEnum type : HolidayHandleEnum.values()) {
            if(type.getValue().equals(value)){
                name = type.getName();
                break;
            }
        }
        return name;
    }

}
