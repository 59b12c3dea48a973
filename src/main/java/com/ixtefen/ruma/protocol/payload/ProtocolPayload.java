package com.ixtefen.ruma.protocol.payload;

/**
 * Marks a class as a body that the Ruma protocol sends or receives as JSON.
 */
public interface ProtocolPayload {
}
