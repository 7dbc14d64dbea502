/*
 * Keys for a base-data form built on TmcBaseDataProp: sort name and value, group supplier and
 * project, payment bill type and fund use, plus one entry with setting-save and effect-element
 * columns.
 */
package kd.tmc.psd.common.property;

import kd.tmc.fbp.common.property.TmcBaseDataProp;

public class GroupSortPrimeProp extends TmcBaseDataProp {

	public static final String SORTNAME = "sortname";//排序名称
	public static final String SORTVALUE = "sortvalue";//排序值
	public static final String GROUPSUPPLIER = "groupsupplier";//集团供应商
	public static final String GROUPPROJECT = "groupproject";//集团项目
	public static final String PAYBILLTYPE ="paybilltype";//付款单据类型
	public static final String FUNDFLOWITEM ="fundflowitem";//资金用途
	public static final String E_SETTINGSAVE ="e_settingsave";//设置保存
	public static final String E_SETTINGSAVE_TAG ="e_settingsave_TAG";//设置保存
	public static final String E_EFFECTELEMENT ="e_effectelement";//生效要素
	public static final String ENTRY ="entry";//分录
}
