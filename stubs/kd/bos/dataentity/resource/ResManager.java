// Stand-in for the host's kd.bos.dataentity.resource.ResManager: gives the default text, as the host does where no translation is deployed.
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceKey, String project, Object... args) {
        return text;
    }
}
