// Stand-in for the host's kd.bos.exception.BosErrorCode: the error codes the module raises.
package kd.bos.exception;

public class BosErrorCode {

    public static final ErrorCode expressionParseFailed = new ErrorCode("expressionParseFailed");
}
