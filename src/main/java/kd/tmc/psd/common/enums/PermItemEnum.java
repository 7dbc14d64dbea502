package kd.tmc.psd.common.enums;

/**
 * 单据权限点枚举类
 */
public class PermItemEnum {

    /** 查看 */
    public static final String VIEW = "47150e89000000ac";

    /** 新增 */
    public static final String ADDNEW = "47156aff000000ac";

    /** 审核 */
    public static final String AUDIT = "47162f66000000ac";

    /** 跳转查询 */
    public static final String LINK_QUERY = "4RJI2D849E7H";
}
