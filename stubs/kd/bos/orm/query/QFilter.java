// Stand-in for the host's kd.bos.orm.query.QFilter: a query condition, joined with others by and/or onto itself.
package kd.bos.orm.query;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QFilter {

    private final StringBuilder condition = new StringBuilder();
    private boolean joined;

    public QFilter(String property, String cp, Object value) {
        condition.append(property).append(' ').append(cp);
        if (value != null) {
            condition.append(' ').append(value instanceof Date
                    ? "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value) + "'" : value);
        }
    }

    public static QFilter isNull(String property) {
        return new QFilter(property, "is null", null);
    }

    public QFilter or(String property, String cp, Object value) {
        return join(" OR ", new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        return join(" AND ", filter);
    }

    private QFilter join(String op, QFilter filter) {
        condition.append(op).append(filter.joined ? "(" + filter + ")" : filter.toString());
        joined = true;
        return this;
    }

    @Override
    public String toString() {
        return condition.toString();
    }
}
