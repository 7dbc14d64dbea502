/*
 * Keys for the expected-date rule bill. It extends TmcBillDataProp, so inherited common bill keys
 * sit beside these header fields, the entryentity rows with rule organization and factor columns,
 * and the save and delete operation keys.
 */
package kd.tmc.psd.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

public class ExpectDateRuleProp extends TmcBillDataProp {

  // 上层字段
  public static final String HEAD_NUMBER = "number";
  public static final String HEAD_STATUS = "status";
  public static final String HEAD_ENABLE = "enable";
  public static final String HEAD_COMMENT = "comment";
  public static final String HEAD_DISABLER = "disabler";
  public static final String HEAD_ENABLER = "enabler";
  /**
   * enabledate and disabledate are the same strings that AutoScheduleRuleProp uses for its rule
   * dates.
   */
  public static final String HEAD_ENABLEDATE = "enabledate";
  public static final String HEAD_DISABLEDATE = "disabledate";
  public static final String HEAD_ISWORKDAYSCHE = "isworkdaysche";
  public static final String HEAD_WORKCALENDAR = "workcalendar";
  public static final String HEAD_HOLIDAYHANDLE = "holidayhandle";

  // 子分录
  public static final String ENTRYENTITY = "entryentity";
  public static final String RULEORG = "ruleorg";
  public static final String RULEENTRY = "ruleentry";

  public static final String FACTOR = "factor";
  public static final String FACTORFIELD = "factorfield";
  public static final String FACTORRULE = "factorrule";
  public static final String FACTORRULETEXT = "factorruletext";
  public static final String FACTORRULETEXT_TAG = "factorruletext_tag";

  public static final String RULECOMMENT = "rulecomment";

  public static final String OP_SAVE = "save";
  public static final String OP_DELETE = "delete";

}
