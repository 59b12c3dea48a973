package com.ixtefen.ruma.core.util;

/**
 * Byte helpers for the TCP packet framing.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Reads the first four bytes as a big-endian (network order) int. */
    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }
}
