// Stand-in for the host's kd.tmc.fbp.common.util.EmptyUtil: null, a blank string, and an empty collection, map or array are empty.
package kd.tmc.fbp.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtil {

    public static boolean isNoEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNotBlank(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isAnyoneEmpty(Object... objs) {
        for (Object obj : objs) {
            if (isEmpty(obj)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return obj.toString().trim().isEmpty();
        } else if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        } else if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        } else if (obj != null && obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return obj == null;
    }
}
