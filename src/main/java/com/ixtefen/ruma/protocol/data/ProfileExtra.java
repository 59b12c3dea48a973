package com.ixtefen.ruma.protocol.data;

import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * The optional profile details as the server sends them.
 */
public class ProfileExtra implements ProtocolPayload {

    public int relationship;
    public String company;
    public String currentLocation;
    public String hobby;
    public String hometown;
    public String highSchool;
    public String university;
}
