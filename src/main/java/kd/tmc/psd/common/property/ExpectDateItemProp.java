/*
 * String keys for an expected-date item form: header fields, entryentity rows with fit-condition
 * and rule description columns, and the ok operation key.
 */
package kd.tmc.psd.common.property;

public class ExpectDateItemProp {

  // 上层字段
  public static final String HEAD_NUMBER = "billnumber";
  public static final String BILLFIELD = "billfield";
  public static final String ISWORKDAYSCHE = "isworkdaysche";

  // 子分录
  public static final String ENTRYENTITY = "entryentity";
  public static final String FITCONDITIONDESC = "fitconditiondesc";
  public static final String FITCONDITION = "fitcondition";
  public static final String FITCONDITION_TAG = "fitcondition_tag";

  public static final String AHEAD = "ahead";
  public static final String RULEDESC = "ruledesc";
  /**
   * An operation key, not a field key.
   */
  public static final String OP_OK = "ok";

}
