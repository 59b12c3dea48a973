package com.ixtefen.ruma.protocol;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * A request sent to the Ruma server through NetworkClient: its public fields are sent as JSON
 * with the command name, and the answer is read as getResponseType().
 */
public abstract class BaseRequest implements ProtocolPayload {

    /** The command the server dispatches on: the request's class name. */
    @JsonProperty("command")
    public String getCommand() {
        return getClass().getSimpleName();
    }

    @JsonIgnore
    public abstract Class<? extends BaseResponse> getResponseType();
}
