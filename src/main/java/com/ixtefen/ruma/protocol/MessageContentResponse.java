package com.ixtefen.ruma.protocol;

import com.ixtefen.ruma.protocol.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The content of the requested messages (ids the server does not know are left out). */
public class MessageContentResponse extends BaseResponse {

    public List<MessageInfo> messageInfoList = new ArrayList<>();
}
