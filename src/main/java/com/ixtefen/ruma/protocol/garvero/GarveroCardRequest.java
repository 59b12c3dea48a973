/*
 * Its id list travels under the JSON key aids.
 */
package com.ixtefen.ruma.protocol.garvero;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.List;

/** Asks the server for the cards of the given garveros. */
public class GarveroCardRequest extends BaseRequest {

    /**
     * Renaming this field leaves the JSON key aids unchanged.
     */
    @JsonProperty("aids")
    public List<Long> garveroIds;

    public GarveroCardRequest(List<Long> garveroIds) {
        this.garveroIds = garveroIds;
    }

    @Override
    public Class<? extends BaseResponse> getResponseType() {
        return GarveroCardResponse.class;
    }
}
