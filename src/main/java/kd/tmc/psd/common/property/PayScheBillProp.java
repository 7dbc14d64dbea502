/*
 * Keys for the payment schedule bill, built on TmcBillDataProp, covering operations, amounts,
 * settlement, accounts, drafts, letters of credit, source-bill and split tracking, and two
 * entries. Each string must match a property of the bill's entity for DynamicObject access to find
 * it. Some are mixed case, such as batchNum beside batchnum, receiveBillId and isUsed, and they
 * stay distinct strings. The entrys entry (ENTRY) differs from the payee entryentity
 * (ENTITY_ENTITY). RECEIVE_ID is plain "id", and LC_ARRIVAL_NO and ARRIVAL_NO share a Javadoc but
 * map to different keys.
 */
package kd.tmc.psd.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

public class PayScheBillProp extends TmcBillDataProp{

    /**
     * OP_ constants name operations on the bill rather than fields. changedateop and
     * trackchangedateop are separate keys, the second serving the tracking flow as its Javadoc
     * notes.
     */
    public static final String OP_CHARGEBACK = "chargeback";
    public static final String OP_SAVE = "save";
    public static final String OP_PAY = "pay";
    public static final String OP_CANCELPAY = "cancelpay";
    public static final String OP_TRANSNEXT = "transnext";
    public static final String OP_CANCELTRANSNEXT = "canceltransnext";
    public static final String OP_THAW = "thaw";
    public static final String OP_STARTSCHE = "startsche";
    public static final String OP_FREEZE = "freeze";
    public static final String OP_AFRESHSCHE = "afreshsche";
    public static final String OP_KEY_CHANGEDATEOP = "changedateop";
    /**付款计划跟踪流水调整日期*/
    public static final String OP_KEY_TRACKCHANGEDATEOP = "trackchangedateop";
    public static final String OP_ONEKEYSCHE = "onekeysche";
    /**
     * onekeysche and oneautosche are different operations. AutoScheduleRuleProp uses the text
     * onekeysche as a rule-entry field key, which is a separate use of the same string.
     */
    public static final String OP_ONEAUTOSCHE = "oneautosche";
    public static final String OP_DIFFSPLIT = "diffsplit";
    public static final String OP_TBL_RETURN = "tblreturn";

    /**
     * billno is this bill's own number. sourcebillnumber is the upstream number that
     * isPartPaymentBySourceBillNo receives along with the source bill type.
     */
    public static final String BILLNO = "billno";
    /**
     * 单据状态
     */
    public static final String BILLSTATUS = "billstatus";
    /**
     * 排程状态
     */
    public static final String SCHEDULSTATUS = "schedulstatus";
    /**原始单据类型*/
    public static final String SOURCEBILLTYPE = "sourcebilltype";
    /**
     * 原始单据编号
     */
    public static final String SOURCEBILLNUMBER = "sourcebillnumber";
    /**
     * 来源单据id
     */
    public static final String SOURCEBILLID = "sourcebillid";
    /**
     * 币种
     */
    public static final String CURRENCY = "currency";
    /**
     * 申请日期
     */
    public static final String APPLYDATE = "applydate";
    /**
     * *付款方式
     */
    public static final String PAYMENTTYPE = "paymenttype";
    /**
     * 收款客户类型
     */
    public static final String PAYEETYPE = "payeetype";
    /**
     * 收款方银行账号
     */
    public static final String PAYEEBANKNUM = "payeebanknum";
    /**
     * *期望日期
     */
    public static final String EXPECTDATE = "expectdate";
    /**
     * 付款日期
     */
    public static final String EXPECTPAYDATE = "expectpaydate";
    /**
     * *排程金额
     */
    public static final String APPLYAMT = "applyamt";
    /**
     * 未支付金额
     */
    public static final String WAITPAYAMT = "waitpayamt";
    /**
     * 申请结算方式
     */
    public static final String APPLYSETTLETYPE = "applysettletype";
    /**
     * 排程汇总金额
     */
    public static final String SCHEDULETOTALAMT = "scheduletotalamt";
    /**
     * 过滤后的累计金额
     */
    public static final String CHECKTOTALAMT = "checktotalamt";
    /***
     * 冻结金额
     */
    public static final String LOCK_AMOUNT = "lockamount";
    /**余额*/
    public static final String BALANCEAMT = "balanceamt";
    /**
     * 可支付信用证金额
     */
    public static final String CHECKAMT = "checkamt";
    /**
     * 汇票金额
     */
    public static final String DRAFTAMT = "draftamt";
    /**
     * 结算方式
     */
    public static final String SETTLETYPE = "settletype";
    /** 业务类型 */
    public static final String BUSINESSTYPE = "businesstype";
    /**
     * 付款通道
     * */
    public static final String PAYMENTCHANNEL = "paymentchannel";
    /**
     * 付款企业账号
     */
    public static final String ACCTBANK = "acctbank";
    /**
     * accountbanks and accountcash are field keys. The prefixed bd_accountbanks and
     * cas_accountcash further down are entity names, so neither pair can stand in for the other.
     */
    public static final String ACCOUNTBANKS = "accountbanks";
    public static final String ACCOUNTCASH = "accountcash";
    public static final String ACCTBANKTYPE = "acctbanktype";
    /**付款行行号*/
    public static final String INSTITUTIONCODE = "institutioncode";
    /**付款行行名*/
    public static final String INSTITUTIONNAME = "institutionname";
    
    // 汇票付款方式
    public static final String DRAFTPAYMETHOD = "draftpaymethod";
    // 汇票号码
    public static final String DRAFTNO = "draftno";
    // 开立地点
    public static final String LIMITBANK = "limitbank";
    // 托收渠道
    public static final String DRAFTPAYCHANNEL = "draftpaychannel";
    // 已提现金额
    public static final String WITHDRAWAMT = "withdrawamt";
    // 汇票已提现金额
    public static final String DRAFTWITHDRAWAMT = "draftwithdrawamt";
    // 提现总金额
    public static final String WITHDRAWTOTALAMT = "withdrawtotalamt";
    //付款流水号
    public static final String PAYMENTNO = "paymentno";
    //付款申请状态
    public static final String PAYBILLSTATUS = "paybillstatus";
    /**出票申请单号*/
    public static final String DRAFTPAYNO = "draftpayno";
    /**资金用途*/
    public static final String FUNDFLOWITEM = "fundflowitem";
    /**
     * 收款人
     */
    public static final String ITEMPAYEE = "itempayee";
    /**
     * 收款方名称
     */
    public static final String PAYEENAME = "payeename";
    /**
     * 付款币种
     */
    public static final String PAYCURRENCY = "paycurrency";
    /**
     * 汇票付款方式
     */
    public static final String DRAFTSETTLETYPE = "draftsettletype";
    /**
     * 已开票金额
     */
    public static final String CHECKDRAFTAMT = "checkdraftamt";

    /**
     * 汇票状态：未付款； 已付款；已作废；已撤销；已逾期；
     */
    public static final String DRAFTPAYSTATUS = "draftpaystatus";
    /**
     * 汇票信息分录
     */
    public static final String DRAFTINFOENTRY = "draftinfoentry";


    //付款计划排程编号，针对付款申请单生成
    public static final String SRCSCHEDULENUM = "srcschedulenum";
    /**外部交易编号*/
    public static final String SCHEDEALID = "schedealid";
    /**外部摘要标识*/
    public static final String SUMMARYID = "summaryid";
    //编辑版本号，针对付款申请单生成
    public static final String SCHEDULEEDITNUM = "scheduleeditnum";
    //批次号，针对付款申请单生成
    public static final String BATCHNUM = "batchnum";
    //申请付款银行账号
    public static final String APPLYACCTBANK = "applyacctbank";
    public static final String SRCPAYTOTALAMT = "srcpaytotalamt";
    public static final String NOPAYAMT = "nopayamt";
    /** 未付款金额 */
    public static final String DRAFTNOPAYAMT = "draftnopayamt";

    //收款方
    public static final String PAYEE = "payee";
    //原单据单据行ID，来源付款申请单
    public static final String SOURCEBILLENTRYID = "sourcebillentryid";
    public static final String PAYEEBANKNAME = "payeebankname";
    public static final String PAYEEACCT = "payeeacct";
    public static final String PAYEEBANK = "payeebank";

    public static final String PRESCHEDULEID = "prescheduleid";
    public static final String NEXTSCHEDULEID = "nextscheduleid";

    /**驳回原因*/
    public static final String BACK_REASON = "backreason";
    public static final String EXRATETABLE = "exratetable";
    public static final String EXCHANGERATE = "exchangerate";
    public static final String QUOTATION = "quotation";

    public static final String ISMASTERDATA = "ismasterdata";
    //单据类型：付款单、付款申请单
    public static final String PAYID = "payid";
    //单据分录内码：付款申请单分录内码
    public static final String PAYENTRYID = "payentryid";
    /**
     * Rows of the entrys entry use the e_ keys below, mirroring the header payid and payentryid
     * keys.
     */
    public static final String ENTRY = "entrys";
    public static final String ENTRY_PAYID = "e_payid";
    public static final String ENTRY_PAYENTRYID = "e_payentryid";
    public static final String ENTRY_BILLTYPE = "e_billtype";
    /** 企业网银户信息表 */
    public static final String BD_ACCOUNTBANKS = "bd_accountbanks";
    /**
     * An entity name rather than a field key, kept beside bd_accountbanks.
     */
    public static final String CAS_ACCOUNTCASH = "cas_accountcash";
    
    /**批量拆分ID 用来区分两条单据 是否是拆分出来的*/
    public static final String SPLITID = "splitid";
    /**批量拆分号*/
    public static final String SPLITNO = "splitno";
    /**冻结状态*/
    public static final String FREEZESTATUS = "freezestatus";
    /**排程计划*/
    public static final String SOURCESCHEDULEID = "sourcescheduleid";
    public static final String ISEXISTCHANGEDATE = "isexistchangedate";
    public static final String CHANGEDATERECORDNO = "changedaterecordno";
    public static final String CHANGEDATERECORDID = "changedaterecordid";
    /**付款计划转入拆分源付款计划*/
    public static final String ISDIFFSPLIT = "issplit";
    /**
     * The ISDIFFSPLIT constant just above maps to the key issplit, whereas diffsplit is the
     * OP_DIFFSPLIT operation. transferpost is also the key AutoScheduleRuleProp uses for its rule
     * entry.
     */
    public static final String TRANSFERPOST = "transferpost";
    /**是否走付款申请单*/
    public static final String ISCASEXITBILL = "iscasexitbill";
    /**可支付金额*/
    public static final String AMOUNT = "amount";
    /**
     * applypaychannel is a key separate from paymentchannel.
     */
    public static final String APPLYPAYCHANNEL = "applypaychannel";
    public static final String CROSSTRANTYPE = "crosstrantype";
    /**付款响应状态*/
    public static final String PAYRESPSTATUS = "payrespstatus";
    /**错误信息*/
    public static final String PAYERRMSG = "payerrmsg";
    /**错误信息*/
    public static final String PAYERRMSG_TAG = "payerrmsg_TAG";
    /**批次支付时间*/
    public static final String PAYTIME = "paytime";
    /**批次支付ID*/
    public static final String BATCHPAYID = "batchpayid";

    /**增加固定小数位数*/
    public static final String FIXCNT = "fixcnt";

    public static final String ENUM_BILLTYPE_SCHE = "schebill";
    public static final String ENUM_BILLTYPE_PAY = "paybill";

    /** 银票标识 */
    public static final String IS_BILL_BIDS = "isbilldibs";

    /** 银票收款方信息 */
    public static final String RECEIVE_OBJECT = "dibsbalance";

    /** 汇票查询接口返回信息 */
    public static final String DRAFT_BOOK = "draftbook";

    /** 银票收款方分录 */
    public static final String ENTITY_ENTITY = "entryentity";

    /** 银票收款方是否使用  */
    public static final String IS_USED = "isUsed";

    /** 银票收款方余额  */
    public static final String BALANCE = "balance";

    /** 银票收款方id  */
    public static final String RECEIVE_ID = "id";

    /** 银票收款方来源单据id  */
    public static final String RECEIVE_BILL_ID = "receiveBillId";

    /** 是否使用来源单据提现  */
    public static final String USE_SOURCE_BILL = "usesourcebill";

    /** 银票收款方批次号 */
    public static final String BATCH_NUM = "batchNum";


    /** 出票付款账户  */
    public static final String DRAFT_PAYACCT = "draftpayacct";

    public static final String DE_TRANSFERAMT = "de_transferamt";
    public static final String DE_DRAFTINFO = "de_draftinfo";
    public static final String DE_DRAFTLOGID = "de_draftlogid";

    /**
     * 信用证装运通知查询返回的到单号
	 */
	public static final String LC_ARRIVAL_NO = "lcarrivalno";

	   /**
     * 信用证装运通知查询返回的到单号
     */
    public static final String ARRIVAL_NO = "arrivalno";

    /** 冻结的操作类型 */
    public static final String OPERATE_TYPE = "operatetype";

    /**
     * 付款流水号
     */
    public static final String PAY_NO = "payno";

    /**
     * 代发编号
     */
    public static final String ENTRUST_PAY_ID = "entrustpayid";

    /**
     * 是否代发退票
     */
    public static final String FROM_ENTRUST_CHARGE_BACK = "isEntrustChargeBack";

}
