/*
 * Declares how a reader pulls one block of bytes from an input stream, failing with a
 * dropped-connection or an invalid-format exception, and defines a reader exception that reports
 * error code -1005.
 */
package com.ixtefen.android.synctcp;

import com.ixtefen.android.synctcp.exception.BaseSyncTcpException;
import com.ixtefen.ruma.network.reader.TCPPacketReader;

import java.io.InputStream;

public abstract class  InputReader {

    public abstract byte[] read(InputStream is) throws TCPPacketReader.ConnectionDroppedException, TCPPacketReader.InvalidDataFormatException;

    public static class SyncTcpReaderException extends BaseSyncTcpException {

        public SyncTcpReaderException(Throwable cause, String message) {
            super(cause, message);
        }

        @Override
        public int getErrorCode() {
            return -1005;
        }

    }
}
