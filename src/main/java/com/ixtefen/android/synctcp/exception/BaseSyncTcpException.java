/*
 * Abstract checked exception that keeps its own message text for getMessage and leaves each
 * subclass to supply a numeric error code.
 */
package com.ixtefen.android.synctcp.exception;

public abstract class BaseSyncTcpException extends Exception {
    /**
     * Stays empty when only a cause is given, so getMessage then returns an empty string instead
     * of the cause's description.
     */
    private String message = "";

    public BaseSyncTcpException(Throwable cause) {
        super(cause);
    }

    public BaseSyncTcpException(Throwable cause, String message) {
        this(cause);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** The code that identifies the kind of error. */
    public abstract int getErrorCode();
}
