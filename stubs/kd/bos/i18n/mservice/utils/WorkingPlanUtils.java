// Stand-in for the host's kd.bos.i18n.mservice.utils.WorkingPlanUtils: working plans kept in memory.
package kd.bos.i18n.mservice.utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kd.bos.i18n.api.enums.DateType;

public class WorkingPlanUtils {

    private static final Map<Long, Map<LocalDate, Map<String, Object>>> PLANS = new HashMap<>();

    /**
     * Marks a day of a plan, such as a holiday or a make-up working day; the plan exists once a
     * day is marked. Days not marked are working Monday to Friday and rest at the weekend.
     */
    public static void markDay(long planId, LocalDate day, DateType dateType, boolean holidaytype, boolean halfDayInWorkDay) {
        PLANS.computeIfAbsent(planId, k -> new HashMap<>()).put(day, dayInfo(dateType, holidaytype, halfDayInWorkDay));
    }

    public static Map<String, Object> applyWorkingPlan(Long planId, Calendar calendar) {
        Map<LocalDate, Map<String, Object>> plan = PLANS.get(planId);
        if (plan == null) {
            Map<String, Object> result = new HashMap<>();
            result.put("valid", Boolean.FALSE);
            result.put("errorMsg", "working plan " + planId + " does not exist");
            return result;
        }
        LocalDate day = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        Map<String, Object> marked = plan.get(day);
        if (marked != null) {
            return new HashMap<>(marked);
        }
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        return dayInfo(weekend ? DateType.REST : DateType.WORKING, false, false);
    }

    private static Map<String, Object> dayInfo(DateType dateType, boolean holidaytype, boolean halfDayInWorkDay) {
        Map<String, Object> result = new HashMap<>();
        result.put("valid", Boolean.TRUE);
        result.put("dateType", dateType.getCode());
        result.put("holidaytype", holidaytype);
        result.put("halfDayInWorkDay", halfDayInWorkDay);
        result.put("workRangeList", new ArrayList<>());
        return result;
    }
}
