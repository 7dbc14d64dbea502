/*
 * Checks WorkCalendarHelper.calculateDateByInterval on three working plans set up in plans(), all
 * relative to MONDAY so the weekdays are known. As the expected dates show, intervalType 0 counts
 * working days and 1 counts calendar days, and the output argument decides where a calendar result
 * landing on a non-working day moves. dateOf() asserts success before reading the date, so a
 * failed call shows its errorMsg.
 */
package kd.tmc.psd.common.untils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.i18n.api.enums.DateType;
import kd.bos.i18n.mservice.utils.WorkingPlanUtils;

class WorkCalendarHelperTest {

    /** A Monday after today; its Wednesday is a holiday on every plan below. */
    private static final LocalDate MONDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));

    @BeforeAll
    static void plans() {
        // Plan 21 has only the Wednesday holiday on top of the usual weekends.
        WorkingPlanUtils.markDay(21L, MONDAY.plusDays(2), DateType.HOLIDAY, false, false);
        WorkingPlanUtils.markDay(22L, MONDAY.plusDays(2), DateType.HOLIDAY, false, false);
        // Plan 22 also makes that Saturday a working day.
        WorkingPlanUtils.markDay(22L, MONDAY.plusDays(5), DateType.WORKING, false, false);
        // Plan 23 marks the Wednesday holiday with both flags true, and the tests count it as a
        // working day.
        WorkingPlanUtils.markDay(23L, MONDAY.plusDays(2), DateType.HOLIDAY, true, true);
    }

    private static Map<String, Object> calculate(long planId, LocalDate start, int interval, int intervalType, String output) {
        return WorkCalendarHelper.calculateDateByInterval(planId, Date.from(start.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                interval, intervalType, output);
    }

    private static LocalDate dateOf(Map<String, Object> result) {
        assertEquals(Boolean.TRUE, result.get("isSuccess"), String.valueOf(result.get("errorMsg")));
        return ((Date) result.get("date")).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Test
    void workingDaysSkipWeekendAndHoliday() {
        // Five working days on plan 21: Tuesday 1, Wednesday skipped, Thursday 2, Friday 3,
        // weekend skipped, Monday 4, Tuesday 5, so MONDAY plus 8.
        Map<String, Object> result = calculate(21L, MONDAY, 5, 0, "");
        assertEquals(MONDAY.plusDays(8), dateOf(result));
        assertEquals("", result.get("errorMsg"));
        assertEquals(DateType.WORKING.getCode(), result.get("dateType"));
        assertEquals(List.of(), result.get("workRangeList"));
    }

    @Test
    void countedDaysFollowThePlan() {
        // Five calendar days reach Saturday, which stays as is with an empty output.
        assertEquals(MONDAY.plusDays(5), dateOf(calculate(21L, MONDAY, 5, 1, "")));
        // Plan 22 counts its working Saturday as day 4, so day 5 is the next Monday, MONDAY plus
        // 7.
        assertEquals(MONDAY.plusDays(7), dateOf(calculate(22L, MONDAY, 5, 0, "")));
        // Plan 23 counts Wednesday, so three days reach Thursday.
        assertEquals(MONDAY.plusDays(3), dateOf(calculate(23L, MONDAY, 3, 0, "")));
        // Minus 3 from Friday: Thursday 1, Wednesday skipped, Tuesday 2, Monday 3.
        assertEquals(MONDAY, dateOf(calculate(21L, MONDAY.plusDays(4), -3, 0, "")));
    }

    @Test
    void holidayHandlingMovesToAWorkingDay() {
        // The calendar result Saturday moves forward to Monday with delay and back to Friday with
        // advance.
        assertEquals(MONDAY.plusDays(7), dateOf(calculate(21L, MONDAY, 5, 1, "delay")));
        assertEquals(MONDAY.plusDays(4), dateOf(calculate(21L, MONDAY, 5, 1, "advance")));
        // Starting on the Wednesday holiday with 0 days: delay gives Thursday, advance gives
        // Tuesday, and an empty output leaves Wednesday.
        assertEquals(MONDAY.plusDays(3), dateOf(calculate(21L, MONDAY.plusDays(2), 0, 1, "delay")));
        assertEquals(MONDAY.plusDays(1), dateOf(calculate(21L, MONDAY.plusDays(2), 0, 1, "advance")));
        assertEquals(MONDAY.plusDays(2), dateOf(calculate(21L, MONDAY.plusDays(2), 0, 1, "")));
    }

    @Test
    void dateBeforeTodayIsPostponed() {
        // First Monday-to-Friday day from today on; a getValue above 5 is Saturday or Sunday.
        LocalDate firstWorkingDay = LocalDate.now();
        while (firstWorkingDay.getDayOfWeek().getValue() > 5) {
            firstWorkingDay = firstWorkingDay.plusDays(1);
        }
        // A start date long past, with 0 days and advance, still gives the first weekday from
        // today on, not a past date.
        assertEquals(firstWorkingDay, dateOf(calculate(21L, LocalDate.of(2020, 1, 4), 0, 1, "advance")));
    }

    @Test
    void badInputAndUnknownPlanFail() {
        Date date = new Date();
        // A null date, plan 0, intervalType 2 and a null output all fail with the same fixed
        // message.
        for (Map<String, Object> result : List.of(
                WorkCalendarHelper.calculateDateByInterval(21L, null, 1, 0, ""),
                WorkCalendarHelper.calculateDateByInterval(0L, date, 1, 0, ""),
                WorkCalendarHelper.calculateDateByInterval(21L, date, 1, 2, ""),
                WorkCalendarHelper.calculateDateByInterval(21L, date, 1, 0, null))) {
            assertEquals(Boolean.FALSE, result.get("isSuccess"));
            assertEquals("无效的参数", result.get("errorMsg"));
        }
        // An unknown plan also fails, but with a different message.
        Map<String, Object> unknown = calculate(999L, MONDAY, 1, 0, "");
        assertEquals(Boolean.FALSE, unknown.get("isSuccess"));
        assertNotEquals("无效的参数", unknown.get("errorMsg"));
    }
}
