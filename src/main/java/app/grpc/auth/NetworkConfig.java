/*
 * Holds the standard HTTPS port, 443, as a boxed Integer.
 */
package app.grpc.auth;

public final class NetworkConfig {

    public static final Integer httpsPort = 443;
}
