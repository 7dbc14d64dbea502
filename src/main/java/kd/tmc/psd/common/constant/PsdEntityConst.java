package kd.tmc.psd.common.constant;

/**
 * kd.tmc.psd.common.constant
 * 资金计划实体标识
 **/
public class PsdEntityConst {

    /**
     * 付款单性质规则
     */
    public static final String PSD_PAYMENTPROP = "psd_paymentprop";

    /**
     * 付款单性质规则生效条件值
     */
    public static final String PSD_PAYMENTCONDVAL = "psd_paymentcondval";

    /**
     * 付款单生成规则-取数方式
     */
    public static final String PSD_PAYMENTLISTITEM = "psd_paymentlistitem";

    /**
     * 期望付款日期规则
     */
    public static final String PSD_EXPECTDATERULE = "psd_expectdaterule";

    /**
     * 期望付款日期规则-取值
     */
    public static final String PSD_EXPECTDATEITEM = "psd_expectdateitem";
}
