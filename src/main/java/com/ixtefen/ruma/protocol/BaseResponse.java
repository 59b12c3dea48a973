package com.ixtefen.ruma.protocol;

import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * The server's answer to a BaseRequest: result 0 is success, any other value a failure code with
 * an optional message.
 */
public class BaseResponse implements ProtocolPayload {

    public int result;

    public String message;

    public boolean isSuccess() {
        return result == 0;
    }
}
