package verification;

import app.verification.api.SessionTokenSource;

/**
 * What the feature components read from the verification component.
 */
public interface VerificationComponent {
    SessionTokenSource sessionTokenSource();
}
