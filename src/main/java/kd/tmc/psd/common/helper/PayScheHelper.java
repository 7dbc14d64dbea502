/*
 * Static helpers for payment schedule bills and automatic scheduling rules, sharing no state
 * except the logger. Part-payment questions about upstream bills go to the remote cas
 * payScheService; a local rule decides part payment from three amounts. Rule dates are checked by
 * a query filter and a pairwise overlap test, both over the enabledate and expireddate keys.
 * Settlement types are classified by their settlementtype code, and isLCSettlement and
 * isCheckOurAccBySysParam build on those checks. hadSameOrg compares the orgentryentity rows of
 * two rules.
 */
package kd.tmc.psd.common.helper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.psd.common.enums.SettleMentTypeEnum;

public class PayScheHelper {

    private static Log logger = LogFactory.getLog(PayScheHelper.class);

    /**
     * Only cas_payapplybill numbers reach the remote service; any other bill type returns true
     * without a call.
     */
    public static boolean isPartPaymentBySourceBillNo(String sourceBillNo, String sourceBillType) {
        if (!"cas_payapplybill".equals(sourceBillType)) {
            return true;//非付款申请单直接认为已部分支付
        }

        return (Boolean) DispatchServiceHelper.invokeBizService("fi", "cas", "payScheService", "isPartPaymentBySourceBillNo", sourceBillNo);

    }

    /**
     * Sends the whole set to the isPartPaymentBySourceBillNos operation in one remote call and
     * returns its map as received. Unlike the single-number form, it does not filter by bill type.
     */
    public static Map<String, Boolean> isPartPaymentBySourceBillNo(Set<String> sourceBillNo) {

        return (Map) DispatchServiceHelper.invokeBizService("fi", "cas", "payScheService", "isPartPaymentBySourceBillNos", sourceBillNo);

    }

    /**
     * 根据余额、汇票部分提现金额、可支付信用证金额判断是否部分支付：
     * 三者中任意两个不为零即为部分支付
     * @param balanceAmount 余额
     * @param draftAmount 汇票部分提现金额
     * @param amount 可支付信用证金额
     * @return 是否部分支付
     */
    public static boolean isSchePartPayment(BigDecimal balanceAmount, BigDecimal draftAmount, BigDecimal amount) {
        //【组合校验 1】汇票部分提现金额不为零，且余额不为零
        if (BigDecimal.ZERO.compareTo(draftAmount) != 0 && BigDecimal.ZERO.compareTo(balanceAmount) != 0) {
            return true;
        }

        //【组合校验 2】可支付金额不为零，且余额不为零
        if (BigDecimal.ZERO.compareTo(amount) != 0 && BigDecimal.ZERO.compareTo(balanceAmount) != 0) {
            return true;
        }

        //【组合校验 3】汇票部分提现金额不为零，且可支付金额不为零
        if (BigDecimal.ZERO.compareTo(draftAmount) != 0 && BigDecimal.ZERO.compareTo(amount) != 0) {
            return true;
        }

        // All three arguments must be non-null, since each is passed to compareTo. Example:
        // balance 0, draft 50, amount 0 gets here and is not a part payment. Balance 30, draft 0,
        // amount 20 has already returned true at the second check.
        return false;
    }


    public static QFilter buildAutoRuleEffDateFilter(){
        Date today = DateUtils.getCurrentDate();
        // LocalTime.MAX sets the upper bound to the last instant of today. A rule whose enabledate
        // carries a later time today is therefore still effective.
        LocalDateTime todayMaxTime = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);//获取今日最大时间；
        Date maxToday = DateUtils.localDateTime2Date(todayMaxTime);

        QFilter dateQFilter = new QFilter("enabledate", "<=", maxToday);
        // A missing expireddate means no end date, so null passes. Otherwise expireddate must not
        // be earlier than the value DateUtils.getCurrentDate returns.
        QFilter expiredF = QFilter.isNull("expireddate").or("expireddate",
                ">=", today);

        dateQFilter.and(expiredF);
        return dateQFilter;
    }

    public static boolean effDateIsCoincident(DynamicObject rule1, DynamicObject rule2) {
        Date startDate1 = DateUtils.truncateDate(rule1.getDate("enabledate"));// 第一个生效日期
        Date startDate2 = DateUtils.truncateDate(rule2.getDate("enabledate"));// 另一个生效日期
        // A null expireddate becomes Date(Long.MAX_VALUE), so that rule is treated as open-ended.
        Supplier<Date> maxDateSupplier =  () -> new Date(Long.MAX_VALUE);
        Date endDate1 = Optional.ofNullable(rule1.getDate("expireddate")).orElseGet(maxDateSupplier);// 第一个失效日期
        Date endDate2 = Optional.ofNullable(rule2.getDate("expireddate")).orElseGet(maxDateSupplier);// 另一个失效日期
        // Two ranges overlap unless one starts after the other ends. Start dates are truncated but
        // end dates are not, and equal bounds count as overlap. So a rule that expires on the same
        // day another starts conflicts with it.
        return !(startDate1.after(endDate2) || startDate2.after(endDate1));
    }


    /**
     * Returns true only when settlementtype equals the CREDIT enum value. A null argument, or any
     * exception (which is logged), gives false.
     */
    public static boolean isCreditSettlement(DynamicObject settleType){
        try {
            if (settleType == null)
                return false;

            if (EmptyUtil.isNoEmpty(settleType)) {

                if (SettleMentTypeEnum.CREDIT.getValue()
                        .equals(settleType.getString("settlementtype"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }

        return false;
    }

    /**
     * 是否为虚拟结算方式（结算类别 14）
     * @param settleType 结算方式
     */
    public static boolean isSettleTypeVirtual(DynamicObject settleType) {
        if(settleType == null ){
            return false;
        }
        // Compares the raw code with the literal "14", which the Javadoc above calls the virtual
        // category.
        return "14".equals(settleType.getString("settlementtype"));
    }

    /**
     * String form of the check above: it compares the code itself with the CREDIT value and logs
     * any exception before returning false.
     */
    public static boolean isCreditSettlement(String settleType){
        try {
            if (settleType == null)
                return false;

            if (EmptyUtil.isNoEmpty(settleType)) {

                if (SettleMentTypeEnum.CREDIT.getValue()
                    .equals(settleType)) {
                    return true;
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }

        return false;
    }

    public static boolean isLCSettlement(DynamicObject payBill){
        // A bill whose entity has no settletype property is never a credit settlement. Otherwise
        // the settletype reference goes through isCreditSettlement, so a null reference also gives
        // false.
        if (!payBill.containsProperty("settletype")){
            return false;
        }
        DynamicObject settleType = payBill.getDynamicObject("settletype");

        return isCreditSettlement(settleType);
    }

    public static boolean isCheckOurAccBySysParam(Long orgId, DynamicObject settleType){
        // 组织或结算方式为空时默认校验
        if (EmptyUtil.isAnyoneEmpty(orgId,settleType )){
            return true;
        }

        boolean isVirtual = PayScheHelper.isSettleTypeVirtual(settleType);
        // Only virtual settlement types read the cs128 boolean parameter of the cas application
        // for this organization; every other type always checks.
        if (isVirtual) {
            return PsdParameterHelper.getCasAppBoolParameter(orgId, "cs128");
        }
        return true;

    }


    public static String hadSameOrg(DynamicObject newAutoRule,DynamicObject validateRule){
        DynamicObjectCollection newRuleOrgList = newAutoRule.getDynamicObjectCollection("orgentryentity");
        if (CollectionUtils.isEmpty(newRuleOrgList)){
            return null;
        }

        DynamicObjectCollection validateRuleOrgList = validateRule.getDynamicObjectCollection("orgentryentity");
        if (CollectionUtils.isEmpty(validateRuleOrgList)){
            return null;
        }

        // Nested scan that returns the validated rule's org name for the first shared org id,
        // taken in the new rule's row order. Null means there is no shared org, or one side has an
        // empty org entry.
        for (DynamicObject newRuleOrg : newRuleOrgList) {
            Object newOrgId = newRuleOrg.getDynamicObject("org").get("id");
            for (DynamicObject validateRuleOrg : validateRuleOrgList) {
                DynamicObject validateOrg = validateRuleOrg.getDynamicObject("org");
                if (Objects.equals(newOrgId,validateOrg.get("id"))) {
                    return validateOrg.getString("name");
                }
            }
        }

        return null;
    }

}
