/*
 * String keys for the automatic scheduling rule's header fields, rule rows, save flags and
 * applicable-organization entry, used through DynamicObject property access. PayScheHelper reads
 * the same enabledate, expireddate, orgentryentity and org strings when it filters active rules
 * and compares two rules.
 */
package kd.tmc.psd.common.property;

public class AutoScheduleRuleProp {

	public static final String ID = "id";
	public static final String ENABLE = "enable";
	public static final String NUMBER = "number";
	public static final String NAME = "name";
	@Deprecated
	public static final String ORG = "org";//已废弃，改用适用组织分录
	public static final String SCHEDULE_PERIOD = "scheduleperiod"; //排程期间
	/**
	 * buildAutoRuleEffDateFilter and effDateIsCoincident read this key together with expireddate.
	 * There, an empty expireddate means the rule never expires.
	 */
	public static final String ENABLE_DATE = "enabledate"; //生效日期
	public static final String EXPIRED_DATE = "expireddate"; //失效日期
	/**
	 * disabledate is a key separate from expireddate, and the effective-date checks in
	 * PayScheHelper never read it.
	 */
	public static final String DISABLE_DATE = "disabledate"; //禁用日期

	public static final String ENTRY_E_RULENAME = "e_rulename";
	public static final String ENTRY_E_DATAFILTERDESC = "e_datafilterdesc";
	public static final String ENTRY_ROWCHENGMODE = "rowchengmode";
	/**
	 * 排程方式：提前预排
	 */
	public static final String ENTRY_SCHEDRAFTRADIO = "schedraftradio";
	/**
	 * 排程方式：按排程完成状态排程
	 */
	public static final String ENTRY_SCHERADIO = "scheradio";

	/**
	 * 提前预排保存标志
	 */
	public static final String SCHEDRAFTRADIOSAVEFLAG = "schedraftradiosaveflag";
	/**
	 * 按排程完成状态排程保存标志
	 */
	public static final String SCHERADIOSAVEFLAG = "scheradiosaveflag";

	/**
	 * 提前预排和按排程完成状态排程回填标志
	 */
	public static final String SCHERADIOCALLBACKFLAG = "scheradiocallbackflag";
	public static final String ENTRY_ROWCHENGTRULE = "rowchengtrule";
	public static final String ENTRY_ROWTICKETRULE = "rowticketrule";
	public static final String ENTRY_EXPECTDATERULE = "expectdaterule";

	//资金用途
	public static final String ENTRY_FUNDFLOWITEM = "fundflowitem";
	
	public static final String ENTRY_ENTRYENTITY = "entryentity";
	public static final String ENTRY_E_DATAFILTERDESC_REAL= "e_datafilterdesc_real";
	/** 是否转单后自动触发一键排程 */
	public static final String ENTRY_TRANSFERPOST = "transferpost";
	/** 一键排程 */
	public static final String ENTRY_ONEKEYSCHE = "onekeysche";
	/** 适用组织 */
	public static final String ENTRY_APPLYORG = "orgentryentity";
	/**
	 * The column inside orgentryentity that holds the org reference; hadSameOrg matches rows by
	 * its id and reports its name.
	 */
	public static final String ENTRY_APPLYORG_ORG = "org";

	/**
	 * 是否合并按钮
	 */
	public static final String COMBINE = "iscombine";

}
