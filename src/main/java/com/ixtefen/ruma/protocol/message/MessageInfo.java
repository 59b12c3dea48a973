package com.ixtefen.ruma.protocol.message;

import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * One chat message as the protocol carries it: the server's message id, the sender, the client's
 * own id for the message, its tag, its content bytes and its time stamp.
 */
public class MessageInfo implements ProtocolPayload {

    public long msgId;
    public long userId;
    public long clientMsgId;
    public String tag;
    public byte[] content;
    public long timeStamp;
}
