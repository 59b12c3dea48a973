package app.grpc.auth;

import java.util.ArrayList;
import java.util.Map;

public interface RequestSender {

    /**
     * Raw ArrayList and Map types: the compiler does not check the header or option element types.
     */
    public abstract void send(String path, ArrayList headers, Map options);
}
