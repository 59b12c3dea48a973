/*
 * Declares a single accessor that returns the network type as a String.
 */
package app.network;

public interface NetworkTypeProvider {
    String getNetworkType();
}
