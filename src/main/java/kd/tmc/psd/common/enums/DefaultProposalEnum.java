/*
 * Enumerates where a default value for a scheduling field is taken from, each source with a
 * localized name and a lower-case code. getProposalByField returns the sources allowed for a given
 * field. The constants of PayChannelEnum, SelectPaymentAccEnum and SelectSettleTypeEnum each point
 * to one of these sources, and their getDefaultProposal returns that source's code.
 */
package kd.tmc.psd.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 控制方案来源类型
 */
public enum DefaultProposalEnum {

    SCHEDULE(new MultiLangEnumBridge("按排程单","DefaultProposalEnum_0", "tmc-psd-common"), "schedule"),
    CONDITION(new MultiLangEnumBridge("按条件取值","DefaultProposalEnum_1","tmc-psd-common"), "condition"),
    CONST(new MultiLangEnumBridge("常量","DefaultProposalEnum_2","tmc-psd-common"), "const"),
    DEF_ACCT(new MultiLangEnumBridge("组织默认付款户","DefaultProposalEnum_3","tmc-psd-common"), "def_acct"),
    DEF_TRADE(new MultiLangEnumBridge("付款银行默认交易类型","DefaultProposalEnum_4","tmc-psd-common"), "def_trade"),
    SCHEDEAL(new MultiLangEnumBridge("按排程处理单","DefaultProposalEnum_5","tmc-psd-common"), "schedeal");
    private MultiLangEnumBridge name;
    private String value;

    DefaultProposalEnum(MultiLangEnumBridge name, String value){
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
        // Returns null for an unknown or null code.
        for (DefaultProposalEnum type : DefaultProposalEnum.values()) {
            if(type.getValue().equals(value)){
                name = type.getName();
                break;
            }
        }
        return name;
    }

    /**
     * @ Param [scheBillField]
     * @ description 根据付款排程单显示字段返回相应的取数逻辑
     * @ return java.util.List<DefaultProposalEnum> 所有可行的取数逻辑
     */
    public static List<DefaultProposalEnum> getProposalByField(String scheBillField) {
        DefaultProposalEnum[] fields;
        // A switch on a null String throws NullPointerException, so the field name must not be
        // null. For example, "acctbank" yields [SCHEDEAL, CONDITION, DEF_ACCT], and
        // "crosstrantype" yields SCHEDEAL, CONDITION, CONST and DEF_TRADE.
        switch (scheBillField) {
            case "paymentchannel":
                fields = new DefaultProposalEnum[]{DefaultProposalEnum.SCHEDULE, DefaultProposalEnum.CONST};
                break;
            case "acctbank":
                fields = new DefaultProposalEnum[]{DefaultProposalEnum.SCHEDEAL, DefaultProposalEnum.CONDITION, DefaultProposalEnum.DEF_ACCT};
                break;
            case "crosstrantype":
                fields = new DefaultProposalEnum[]{SCHEDEAL, CONDITION, CONST, DEF_TRADE};
                break;
            // Any other field, including a known one written in a different case, gets SCHEDEAL,
            // CONDITION and CONST.
            default:
                fields = new DefaultProposalEnum[]{DefaultProposalEnum.SCHEDEAL, DefaultProposalEnum.CONDITION, DefaultProposalEnum.CONST};
                break;
        }
        // The list keeps the order written in the chosen array.
        return Arrays.stream(fields).collect(Collectors.toList());
    }

}
