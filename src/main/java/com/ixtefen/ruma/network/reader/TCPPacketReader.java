/*
 * Reads length-prefixed packets from a blocking stream. read first pulls a 4-byte header, turns it
 * into an int length, checks that length against maxDataSize and then pulls that many payload
 * bytes. readBytes loops over partial reads: lengths up to maxBufferSize go into one exact-size
 * array, and larger ones are gathered in 2048-byte chunks in a ByteArrayOutputStream. A missing
 * header or any IOException becomes a ConnectionDroppedException.
 */
package com.ixtefen.ruma.network.reader;

import com.logging.core.Logger;
import com.ixtefen.android.synctcp.InputReader;
import com.ixtefen.ruma.core.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TCPPacketReader extends InputReader {

  public class InvalidDataFormatException extends SyncTcpReaderException {

    public InvalidDataFormatException(Throwable cause, String message) {
      super(cause, "Invalid data format:" + message);

    }

  }

  public class ConnectionDroppedException extends SyncTcpReaderException {

    public ConnectionDroppedException(Throwable cause) {
      super(cause, "Connection dropped unExpected");
    }
  }

  private static int maxBufferSize = 2048;

  private final int maxDataSize;

  /**
   * @param maxDataSize - max dataSize permitted ( package size - 4
   *                    byte). <br/> 0 to be unlimited.
   */

  public TCPPacketReader(int maxDataSize) {
    super();

    this.maxDataSize = maxDataSize;
  }

  /**
   * Returns null for a null stream, for a length of zero or below, or when the stream ends before
   * expectLength bytes arrive.
   */
  private byte[] readBytes(InputStream stream, int expectLength) throws IOException {
    if (expectLength > 0 && stream != null) {
      if (expectLength <= maxBufferSize) {
        byte[] data = new byte[expectLength];
        int readCount = 0;
        int pieceSize = expectLength;
        int start = 0;
        // A short read moves start forward and shrinks pieceSize; for example, expecting 4 bytes
        // and getting 3 leaves start at 3 and pieceSize at 1.
        while ((readCount = stream.read(data, start, pieceSize)) > 0) {
          if (readCount >= pieceSize) {
            return data;
          } else {
            start += readCount;
            pieceSize -= readCount; // continue read next piece data
          }
        }
      } else {

        //read large data stream:
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream(maxBufferSize);
        byte[] buffer = new byte[maxBufferSize];
        int readCount = 0;
        int size = expectLength;
        // Never asks for more than is still missing, so the bytes of the next packet stay in the
        // stream; for 5000 bytes with full reads, the pieces are 2048, 2048 and 904.
        int pieceSize = Math.min(size, maxBufferSize);
        while ((readCount = stream.read(buffer, 0, pieceSize)) > 0) {
          byteArrayOS.write(buffer, 0, readCount);
          if (byteArrayOS.size() >= expectLength) {
            return byteArrayOS.toByteArray();
          } else {
            size -= readCount;
            pieceSize = Math.min(size, maxBufferSize); // continue read next piece data
          }
        }
      }

    }

    // stream ended before the expected length was read
    return null;
  }

  @Override
  public byte[] read(InputStream stream) throws ConnectionDroppedException,
      InvalidDataFormatException {
    byte[] data = null;
    try { // read first 4 byte to get the length;
      byte[] length = readBytes(stream, 4);
      if (length == null) { // connection closed;
        throw new ConnectionDroppedException(null);
      }
      int len = ByteUtils.bytesToInt(length);
      Logger.debug("len:" + len);
      if (maxDataSize > 0 && len > maxDataSize) {
        throw new InvalidDataFormatException(null, "Data size:" + len + " is too large");
      }
      // A payload length of zero or below makes readBytes return null, and read then returns that
      // null as is.
      data = readBytes(stream, len);
    } catch (IOException ex) {
      Logger.error(ex);
      throw new ConnectionDroppedException(ex);
    }
    return data;
  }

}
