package com.ixtefen.ruma.protocol;

/**
 * The server's answer to the account requests (sign-in, code check, sign-up): the account's user
 * id and session token, and whether the account existed before.
 */
public class AccountResponse extends BaseResponse {

    public long userId;

    public String token;

    public boolean userExist;
}
