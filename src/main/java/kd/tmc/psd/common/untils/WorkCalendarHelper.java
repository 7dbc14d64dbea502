/*
 * Finds the date that lies a given number of days from a start date, using a working plan, and may
 * then move it onto a working day. Every step moves the calendar one day and asks WorkingPlanUtils
 * what kind of day it is. A day counts toward the interval either always or only when it is a
 * working day. The method returns a map with isSuccess and errorMsg, plus date, dateType and
 * workRangeList when it succeeds.
 */
package kd.tmc.psd.common.untils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.i18n.api.enums.DateType;
import kd.bos.i18n.mservice.utils.WorkingPlanUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.psd.common.enums.HolidayHandleEnum;

public class WorkCalendarHelper {

    private static final Log logger = LogFactory.getLog(WorkCalendarHelper.class);

    public static Map<String, Object> calculateDateByInterval(Long workingPlanId, Date date, Integer interval, Integer intervalType, String outputIntervalType) {
        Map<String, Object> resultMap = new HashMap<>(16);
        // intervalType may only be 0, which counts working days only, or 1, which counts every
        // calendar day. Bad input gives isSuccess false; it is never thrown.
        if (workingPlanId == null || interval == null || intervalType == null || outputIntervalType == null
                || workingPlanId <= 0L || date == null || (intervalType != 0 && intervalType != 1)) {
            resultMap.put("isSuccess", Boolean.FALSE);
            resultMap.put("errorMsg", ResManager.loadKDString("无效的参数", "WorkCalendarHelper_0", "tmc-psd-common"));
            return resultMap;
        }
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        int currInterval = 0;
        // The sign of interval sets the walking direction, and from here on only its size is
        // counted. Zero gives direction -1.
        int direction = interval > 0 ? 1 : -1;
        interval = Math.abs(interval);
        boolean isRequiredOutPutWorkDay = outputIntervalType.equals(HolidayHandleEnum.ADVANCE.getValue())
                || outputIntervalType.equals(HolidayHandleEnum.DELAY.getValue());
        Date today = DateUtils.getDataFormat(DateUtils.getCurrentDate(), true);
        // With interval 0 the calendar first moves forward one day, so the first step of the loop
        // lands on the start date again. That date is checked at once, because currInterval
        // already equals 0.
        if (0 == interval) {
            calendar.add(Calendar.DAY_OF_MONTH, -1 * direction);
        }
        while (true) {
            calendar.add(Calendar.DAY_OF_MONTH, direction);
            Map<String, Object> result = WorkingPlanUtils.applyWorkingPlan(workingPlanId, calendar);
            if (!(boolean) result.get("valid")) {
                resultMap.put("isSuccess", Boolean.FALSE);
                resultMap.put("errorMsg", result.get("errorMsg"));
                return resultMap;
            }
            // A holiday counts as a working day only when both holidaytype and halfDayInWorkDay
            // are true.
            int dateType = (int) result.get("dateType");
            // 是否为工作日
            boolean isWorkingDay = dateType == DateType.WORKING.getCode() || dateType == DateType.HALF_WORKING.getCode()
                    || (dateType == DateType.HOLIDAY.getCode() && (boolean)result.get("holidaytype") && (boolean)result.get("halfDayInWorkDay"));
            // 计算工作日
            boolean checkWorkingDay = (intervalType != 0) || isWorkingDay;
            // The counter stops once it reaches interval. During any later adjustment it stays
            // equal, so each further day goes straight to the output handling.
            if (checkWorkingDay && currInterval != interval) {
                currInterval++;
            }
            if (currInterval == interval) {
                // With ADVANCE or DELAY, the date reached must be a working day that is not before
                // today. A date before today switches the handling to DELAY, so the walk moves
                // forward even if the plan asked for ADVANCE.
                if (isRequiredOutPutWorkDay) {
                    if (calendar.getTime().before(today)) {
                        logger.info("如果查找时间【{}】小于当天，强制向后查找", DateUtils.formatString(calendar.getTime(), "yyyy-MM-dd"));
                        outputIntervalType = HolidayHandleEnum.DELAY.getValue();
                    } else if (isWorkingDay) {
                        return getDateInfoByWorkingPlan(result, calendar);
                    }
                    // From here the loop moves one day at a time, backward for ADVANCE and forward
                    // otherwise, until it finds a working day that qualifies.
                    direction = outputIntervalType.equals(HolidayHandleEnum.ADVANCE.getValue()) ? -1 : 1;
                } else {
                    return getDateInfoByWorkingPlan(result, calendar);
                }
            }

        }
    }

    private static Map<String, Object> getDateInfoByWorkingPlan(Map<String, Object> result, Calendar calendar) {
        Map<String, Object> resultMap = new HashMap<>(16);
        resultMap.put("isSuccess", Boolean.TRUE);
        resultMap.put("errorMsg", "");
        resultMap.put("date", calendar.getTime());
        resultMap.put("dateType", result.get("dateType"));
        // workRangeList is never null; when the plan gives none it is an empty list.
        resultMap.put("workRangeList", Optional.ofNullable(result.get("workRangeList")).orElseGet(ArrayList::new));
        return resultMap;
    }
}
