/*
 * Unchecked exception that carries a message only, with no cause and no extra state.
 */
package com.ixtefen.ruma.framework.exception;

public class UnImplementException extends RuntimeException {
    public UnImplementException(String msg) {
        super(msg);
    }
}
