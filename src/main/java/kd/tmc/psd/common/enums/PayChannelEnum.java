/*
 * Lists payment channels, each with a localized name, a code and the DefaultProposalEnum source
 * its value is taken from by default. getName and getDefaultProposal both scan the constants by
 * code.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 付款渠道
 */
public enum PayChannelEnum {

    /**
     * Only this channel takes its value from the schedule bill; the three fixed channels use
     * CONST.
     */
    PAYSCHBILL(new MultiLangEnumBridge("按排程单","PayChannelEnum_3","tmc-psd-common"), "payschbill", DefaultProposalEnum.SCHEDULE),
    BEI(new MultiLangEnumBridge("银企直连","PayChannelEnum_0","tmc-psd-common"), "bei", DefaultProposalEnum.CONST),
    ONLINEBANK(new MultiLangEnumBridge("网上银行","PayChannelEnum_1","tmc-psd-common"), "onlinebank", DefaultProposalEnum.CONST),
    COUNTER(new MultiLangEnumBridge("柜台","PayChannelEnum_2","tmc-psd-common"), "counter", DefaultProposalEnum.CONST);

    private MultiLangEnumBridge name;
    private String value;
    private DefaultProposalEnum proposal;

    PayChannelEnum(MultiLangEnumBridge name, String value,DefaultProposalEnum proposal) {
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
        for (PayChannelEnum type : PayChannelEnum.values()) {
            if(type.getValue().equals(value)){
                name = type.getName();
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
        // For example, "bei" maps to CONST and returns "const", and "payschbill" returns
        // "schedule". An unknown code returns null rather than throwing.
        for (PayChannelEnum status : PayChannelEnum.values()) {
            if (status.getValue().equals(value)) {
                return status.proposal.getValue();
            }
        }
        return null;
    }
}
