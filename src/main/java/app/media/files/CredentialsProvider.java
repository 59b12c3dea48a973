/*
 * Supplies a token and a secret as strings, with no parameters.
 */
package app.media.files;

public interface CredentialsProvider {
    String getToken();

    String getSecret();
}
