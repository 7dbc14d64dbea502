// Stand-in for the host's kd.tmc.fbp.common.util.DateUtils.
package kd.tmc.fbp.common.util;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /** Today, at 00:00. */
    public static Date getCurrentDate() {
        return truncateDate(new Date());
    }

    /** The day of the date at 00:00; the module asks for the start of the day alone. */
    public static Date getDataFormat(Date date, boolean isStartOfDay) {
        return truncateDate(date);
    }

    public static String formatString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date localDateTime2Date(LocalDateTime localDateTime) {
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date truncateDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
