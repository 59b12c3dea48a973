package com.ixtefen.ruma.protocol.data;

import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

import java.util.List;

/**
 * A user's profile as the server sends it.
 */
public class ProfileData implements ProtocolPayload {

    public String rumpiId;
    public String name;
    public int gender;
    /** yyyymmdd, 0 when not set. */
    public int birthday;
    public int role;
    public String signature;
    public long version;
    public List<String> icons;
}
