package com.ixtefen.ruma.framework.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.network.reader.TCPPacketReader;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.codec.ProtocolCodec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The one TCP connection to the Ruma chat server. Each request goes out as a 4-byte length and
 * its JSON body, and its answer is read back the same way by TCPPacketReader. The host and port
 * are settings ("ruma_server" preferences, defaulting to the ruma_server_host/port resources).
 */
public class NetworkClient {

    /** Thrown when the server cannot be reached or drops the connection. */
    public static class NoAnswerException extends RuntimeException {
        public NoAnswerException(Throwable cause) {
            super("Ruma server did not answer", cause);
        }
    }

    private static final String PREFS = "ruma_server";
    private static final int TIMEOUT_MS = 5000;
    private static NetworkClient instance;

    private final Context context;
    private final TCPPacketReader reader = new TCPPacketReader(0);
    private Socket socket;

    public NetworkClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The client of the running application (a new application gets its own). */
    public static synchronized NetworkClient getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new NetworkClient(context);
        }
        return instance;
    }

    public String getHost() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getString("host", context.getString(R.string.ruma_server_host));
    }

    public int getPort() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getInt("port", context.getResources().getInteger(R.integer.ruma_server_port));
    }

    /** Opens the connection when none is open; a failure is logged and retried on the next send. */
    public synchronized void connect() {
        try {
            ensureConnected();
        } catch (IOException e) {
            Logger.error(e);
        }
    }

    private void ensureConnected() throws IOException {
        if (socket == null || socket.isClosed()) {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(getHost(), getPort()), TIMEOUT_MS);
            s.setSoTimeout(TIMEOUT_MS);
            socket = s;
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    /** Sends the request and returns the server's answer as the request's response type. */
    public synchronized BaseResponse send(BaseRequest request) {
        try {
            ensureConnected();
            byte[] body = ProtocolCodec.encode(request);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(body.length);
            out.write(body);
            out.flush();
            byte[] answer = reader.read(socket.getInputStream());
            if (answer == null) {
                throw new IOException("empty answer");
            }
            return ProtocolCodec.decode(answer, request.getResponseType());
        } catch (Exception e) {
            Logger.error(e);
            disconnect();
            throw new NoAnswerException(e);
        }
    }
}
