/*
 * A chat message row mapped to database columns through ORMLite annotations and passed around as a
 * Parcelable. The type field packs a major and a minor code, read through getMajorType and
 * getMinorType. equals, hashCode and compareTo all rest on clientId plus fromUserId. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.ixtefen.ruma.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtefen.ruma.protocol.message.MessageInfo;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

public class ChatMessage implements Parcelable, Comparable {

    /**
     * Local key generated by the database on insert. Because allowGeneratedIdInsert is false, a
     * value set by the caller is not used for the insert.
     */
    @DatabaseField(columnName = "client_id", generatedId = true, allowGeneratedIdInsert = false)
    public long clientId;

    @DatabaseField(columnName = "msg_id", index = true, defaultValue = "-1")
    public long msgId;

    @DatabaseField(columnName = "session_id", index = true)
    public long sessionId;

    @DatabaseField(columnName = "from_user_id")
    public long fromUserId;

    @DatabaseField(columnName = "tag")
    public String tag;

    @DatabaseField(columnName = "content", dataType = DataType.BYTE_ARRAY)
    public byte[] content;

    @DatabaseField(columnName = "extra_content", dataType = DataType.BYTE_ARRAY)
    public byte[] extraContent;

    @DatabaseField(columnName = "type")
    public int type;

    @DatabaseField(columnName = "state")
    public int state;

    @DatabaseField(columnName = "timestamp")
    public long timestamp;

    /**
     * requestId is neither written to nor read from the Parcel, so an unparceled copy has 0 here.
     */
    @DatabaseField(columnName = "request_id", defaultValue = "0")
    public long requestId = 0;

    @DatabaseField(columnName = "create_time")
    public long createTime;

    public ChatMessage() {
    }

    protected ChatMessage(Parcel in) {
        this.clientId = in.readLong();
        this.msgId = in.readLong();
        this.sessionId = in.readLong();
        this.fromUserId = in.readLong();
        this.tag = in.readString();
        this.content = in.createByteArray();
        this.extraContent = in.createByteArray();
        this.type = in.readInt();
        this.state = in.readInt();
        this.timestamp = in.readLong();
        this.createTime = in.readLong();
    }

    /**
     * Keeps bits 8 to 15. For type 0x0201 this returns 0x0200, which is 512, and getMinorType
     * returns 1.
     */
    public int getMajorType() {
        return type & 0xFF00;
    }

    public int getMinorType() {
        return type & 0x00FF;
    }

    /**
     * Orders by clientId, then by fromUserId, returning only -1, 0 or 1 from the sign of each
     * difference. A non-ChatMessage argument, including null, makes this message compare as
     * greater.
     */
    @Override
    public int compareTo(Object another) {
        if (this == another) return 0;
        if (another instanceof ChatMessage) {
            long value = this.clientId - ((ChatMessage) another).clientId;
            if (value != 0) {
                return value > 0 ? 1 : -1;
            }
            value = this.fromUserId - ((ChatMessage) another).fromUserId;
            if (value != 0) {
                return value > 0 ? 1 : -1;
            }
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Uses the same two fields as compareTo and hashCode. Messages that differ only in other
     * fields, such as sessionId, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ChatMessage)) return false;
        ChatMessage message = (ChatMessage) o;
        return this.clientId == message.clientId
                && this.fromUserId == message.fromUserId;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id into 32 bits by XOR of its halves, the same scheme Long.hashCode
        // uses.
        int result = (int) (clientId ^ (clientId >>> 32));
        result = 31 * result + (int) (fromUserId ^ (fromUserId >>> 32));
        return result;
    }

    /**
     * msgId, sessionId, type and state are not carried over, and content is passed as the same
     * array reference.
     */
    public MessageInfo toProtocolMessage() {
        MessageInfo info = new MessageInfo();
        info.tag = this.tag;
        info.content = this.content;
        info.timeStamp = this.timestamp;
        info.userId = this.fromUserId;
        info.clientMsgId = this.clientId;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor read for read.
        dest.writeLong(this.clientId);
        dest.writeLong(this.msgId);
        dest.writeLong(this.sessionId);
        dest.writeLong(this.fromUserId);
        dest.writeString(this.tag);
        dest.writeByteArray(this.content);
        dest.writeByteArray(this.extraContent);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.createTime);
    }

    @Override
    public String toString() {
        return "ChatMessage{" +
                "clientId=" + clientId +
                ", msgId=" + msgId +
                ", sessionId=" + sessionId +
                ", fromId=" + fromUserId +
                ", tag='" + tag + '\'' +
                ", type=" + type +
                ", state=" + state +
                ", timestamp=" + timestamp +
                ", createTime=" + createTime +
                '}';
    }
}
