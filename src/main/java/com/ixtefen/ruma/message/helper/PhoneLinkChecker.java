package com.ixtefen.ruma.message.helper;

/**
 * Tells from an account's role whether its phone number is linked to the HQ records: any role
 * but the plain user's (0) is, and only HQ can change such a number.
 */
public final class PhoneLinkChecker {

    private PhoneLinkChecker() {
    }

    public static boolean isLinked(int role) {
        return role != 0;
    }
}
