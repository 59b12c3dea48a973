/*
 * Condition-failure exception whose message is the fixed prefix joined directly to the caller's
 * text, so "x" gives "Invalid Condition:x", with error code -1004.
 */
package com.ixtefen.android.synctcp.exception;

public class InvalidConditionException extends BaseSyncTcpException {
    private static String prefix = "Invalid Condition:";

    public InvalidConditionException(Throwable cause, String message) {
        super(cause, prefix+message);
    }

    public int getErrorCode() {
        return -1004;
    }

}
