// Stand-in for the host's parameter service: each app's parameters per organization, kept in memory.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

public class AppParameterServiceHelper {

    private static final Map<String, Object> PARAMETERS = new HashMap<>();

    /** Sets an app's parameter for an organization; in the host it is set on the app's parameter form. */
    public static void setAppParameter(String appNumber, Long orgId, String key, Object value) {
        PARAMETERS.put(appNumber + "/" + orgId + "/" + key, value);
    }

    /** The parameter's value, or null where it is not set. */
    public static Object getAppParameter(String appNumber, Long orgId, String key) {
        return PARAMETERS.get(appNumber + "/" + orgId + "/" + key);
    }
}
