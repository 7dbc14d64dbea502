/*
 * Holds string keys that payment-schedule processing and its forms use to pass values between
 * them. The values cover summary entry data, processor identity, split and combine settings, draft
 * and balance choices, and form parameters. The class only declares constants. Values must be used
 * exactly as written, since keys compare as case-sensitive strings and their casing differs from
 * key to key.
 */
package kd.tmc.psd.common.constant;

import kd.sdk.annotation.SdkDeprecated;

/**
 * Marked with the SDK's SdkDeprecated annotation.
 */
@SdkDeprecated
public class PayScheProcessorConst {

    /**
     * 前台数据传递Key
     */
    public static final String KEY_SUMENTRYINFO = "KEY_SUMENTRYINFO";

    /**
     * Paired with KEY_SUMENTRYINFO; like it, its value is its own name in capitals.
     */
    public static final String KEY_SUMSCHEINFO = "KEY_SUMSCHEINFO";
    /**
     * 处理器数据Key
     */
    public static final String KEY_PROCESSOR_INFO = "KEY_PROCESSOR_INFO";
    /**
     * 处理器ID
     */
    public static final String KEY_PROCESSOR_ID = "KEY_PROCESSOR_ID";
    /**
     * 摘要分录模型
     */
    public static final String KEY_PAYSCHEMODEL = "key_payschemodel";
    /**
     * 删除摘要分录
     */
    public static final String KEY_PAY_SCHEDULE_MODEL_DELETE = "key_payschemodel_delete";
    /**
     * 删除摘要分录
     */
    public static final String KEY_ALL_DELETE_SCHEDULE_BILL_LIST = "deleteScheduleBillList";
    /**
     * 分组属性集
     */
    public static final String KEY_COMBINEPROPS = "key_combineprops";
    /**
     * 跳过校验
     */
    public static final String KEY_ISSKIPVALIDATE = "key_isskipvalidate";

    /**
     * Its value is camel case, unlike the lower-case "key_" values around it, so it must be copied
     * exactly.
     */
    public static final String KEY_SPLITMODELDATA = "key_splitModelData";

    /**
     * 草稿带入资金计划单
     */
    public static final String DRAFT_BILLF7 = "draft_billf7";
    /**
     * 选择草稿金额
     */
    public static final String CHOOSEDRAFTAMT = "chooseDraftAmt";
    /**
     * 选择差额处理
     */
    public static final String CHOOSEBALANCEAMT = "choosebalanceAmt";
    /**
     * 生成付款单标志
     */
    public static final String PAYMENTFLAG = "paymentFlag";
    /**
     * 生单取数单据明细数据,如: 资金计划--"费用申请单" / 申请单---"用款计划"
     */
    public static final String PARAM_PSDEDETAILDATA = "psdDetailData";
    /**
     * 源单的formId
     */
    public static final String PARAM_PSDFORMID = "psdFormId";
    /**
     * 合并模式
     */
    public static final String COMBINE_MODE = "combineMode";
    /**
     * 是否单据拆单
     */
    public static final String IS_BILL_BIDS = "isBillBids";
    /**
     * 细分区域
     */
    public static final String FLEX_PANEL_AP = "flexpanelap";
    /**
     * 计算满足条件的分录页面id
     */
    public static final String CALC_PAGE_ID = "calcPageId";
    /**
     * 计算保存
     */
    public static final String CALC_SAVE = "calcsave";
    /**
     * 自定义标签,edit表示编辑
     */
    public static final String LABEL_EDIT = "edit";
    /**
     * 流程标识
     */
    public static final String FLOW_LABEL_NAME = "bizIdentifyKey";
    /**
     * FormShowParameter打开表单时使用
     */
    public static final String FORM_SHOW_PARAMETER = "FormShowParameter";
    /**
     * 自定义参数
     */
    public static final String CUSTOM_PARAMS = "CustomParams";
}
