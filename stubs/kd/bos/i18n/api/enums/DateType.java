// Stand-in for the host's kd.bos.i18n.api.enums.DateType: the kinds of day a working plan gives.
package kd.bos.i18n.api.enums;

public enum DateType {

    WORKING(1), REST(2), HOLIDAY(3), HALF_WORKING(4);

    private final int code;

    DateType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
