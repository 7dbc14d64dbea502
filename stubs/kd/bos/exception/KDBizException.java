// Stand-in for the host's kd.bos.exception.KDBizException: a business error whose message holds its code and arguments.
package kd.bos.exception;

import java.util.Arrays;

public class KDBizException extends RuntimeException {

    public KDBizException(Throwable cause, ErrorCode errorCode, Object... args) {
        super(errorCode.getCode() + ": " + Arrays.toString(args), cause);
    }
}
