/*
 * Reads boolean parameters of the cas app per organisation.
 */
package kd.tmc.psd.common.helper;

import kd.bos.servicehelper.AppParameterServiceHelper;

/**
 * 参数读取
 */
public class PsdParameterHelper {

    /**
     * 出纳（cas）应用在该组织下的布尔参数，未设置为 false
     */
    public static boolean getCasAppBoolParameter(Long orgId, String key) {
        // Anything other than Boolean.TRUE, including an unset parameter, gives false.
        return Boolean.TRUE.equals(AppParameterServiceHelper.getAppParameter("cas", orgId, key));
    }
}
