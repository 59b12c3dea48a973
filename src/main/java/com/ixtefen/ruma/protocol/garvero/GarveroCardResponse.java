package com.ixtefen.ruma.protocol.garvero;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.data.GarveroCardInfo;

import java.util.ArrayList;
import java.util.List;

/** The cards the server holds for the requested garveros. */
public class GarveroCardResponse extends BaseResponse {

    @JsonProperty("infos")
    public List<GarveroCardInfo> infos = new ArrayList<>();
}
