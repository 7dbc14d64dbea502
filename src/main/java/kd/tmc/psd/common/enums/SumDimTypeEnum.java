/*
 * Pairs three stored code strings with display labels. Each constant keeps a MultiLangEnumBridge
 * built from Chinese default text, a resource key and a resource project. getName() resolves that
 * bridge on every call, and the static getName(String) maps a stored code back to its label.
 */
package kd.tmc.psd.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum SumDimTypeEnum {

  /**
   * 付款类型
   */
  PAYTYPE(new MultiLangEnumBridge("付款类型","SumDimTypeEnum_0","tmc-psd-common"),"paytype"),
  /**
   * 项目
   */
  PROJECT(new MultiLangEnumBridge("项目","SumDimTypeEnum_1","tmc-psd-common"),"project"),
  /**
   * 资金用途
   */
  FUNDITEM(new MultiLangEnumBridge("资金用途","SumDimTypeEnum_2","tmc-psd-common"),"funditem")
  ;


  private MultiLangEnumBridge name;
  private String value;
  private String resKey;

  private SumDimTypeEnum(MultiLangEnumBridge name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name.loadKDString();
  }

  public String getValue() {
    return value;
  }

  public String getResKey() {
    return resKey;
  }

  /**
   * Scans the constants in declaration order. It returns null for an unknown or null code, because
   * equals on a null argument never matches.
   */
  public static String getName(String value) {
    String name = null;
    for (SumDimTypeEnum status : SumDimTypeEnum.values()) {
      if (status.getValue().equals(value)) {
        name = status.getName();
        break;
      }
    }
    return name;
  }

}
