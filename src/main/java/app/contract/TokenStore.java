/*
 * Supplies a token and checks a token string that carries its prefix.
 */
package app.contract;

public interface TokenStore {
    boolean validate(String tokenWithPrefix);

    String getToken();
}
