/*
 * Converts protocol payloads to and from JSON bytes through one shared Jackson ObjectMapper.
 */
package com.ixtefen.ruma.protocol.codec;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

import java.io.IOException;

/**
 * Encodes and decodes protocol payloads as JSON bytes; unknown fields are skipped.
 */
public final class ProtocolCodec {

    /**
     * One mapper is shared by every call; with unknown properties allowed, fields the server adds
     * are skipped instead of failing decode.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ProtocolCodec() {
    }

    public static byte[] encode(ProtocolPayload payload) throws IOException {
        return MAPPER.writeValueAsBytes(payload);
    }

    /**
     * Throws IOException on malformed JSON or a value that does not fit type.
     */
    public static <T extends ProtocolPayload> T decode(byte[] data, Class<T> type) throws IOException {
        return MAPPER.readValue(data, type);
    }
}
