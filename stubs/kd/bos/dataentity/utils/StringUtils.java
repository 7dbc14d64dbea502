// Stand-in for the host's kd.bos.dataentity.utils.StringUtils.
package kd.bos.dataentity.utils;

import java.util.regex.Pattern;

public class StringUtils {

    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }
}
