/*
 * Lists the elements that can influence a result: dates, supplier and project classifications or
 * groups, payment type and fund purpose. Each has a localized name and a lower-case code, and a
 * code maps back to its name.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 影响要素
 */
public enum PsdEffectEleEnum {

    /**
     * Each code is the lower-cased constant name; for example, EXPECTPAYDATE has "expectpaydate".
     */
    EXPECTPAYDATE(new MultiLangEnumBridge("期望付款日期", "PsdEffectEleEnum_0", "tmc-psd-common"), "expectpaydate"),
    APPLYDATE(new MultiLangEnumBridge("申请日期" , "PsdEffectEleEnum_1", "tmc-psd-common"), "applydate"),
    SUPPLIERSORT(new MultiLangEnumBridge("供应商分类", "PsdEffectEleEnum_2", "tmc-psd-common"), "suppliersort"),
    SUPPLIERGROUP(new MultiLangEnumBridge("供应商自定义分组" , "PsdEffectEleEnum_3", "tmc-psd-common"), "suppliergroup"),
    PROJECTSORT(new MultiLangEnumBridge("项目分类" , "PsdEffectEleEnum_4", "tmc-psd-common"), "projectsort"),
    PROJECTGROUP(new MultiLangEnumBridge("项目自定义分组" , "PsdEffectEleEnum_5", "tmc-psd-common"), "projectgroup"),
    PAYBILLTYPE(new MultiLangEnumBridge("付款类型" , "PsdEffectEleEnum_6", "tmc-psd-common"), "paybilltype"),
    FUNDFLOWITEM(new MultiLangEnumBridge("资金用途" , "PsdEffectEleEnum_7", "tmc-psd-common"), "fundflowitem");



    private MultiLangEnumBridge name;
    private String value;

    PsdEffectEleEnum(MultiLangEnumBridge name, String value) {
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
        // Returns null when no code matches, so callers must handle a missing name.
        for (PsdEffectEleEnum status : PsdEffectEleEnum.values()) {
            if (status.getValue().equals(value)) {
                name = status.getName();
                break;
            }
        }
        return name;
    }

}
