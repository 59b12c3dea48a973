/*
 * Checks one string and reports success or failure as an ApiResult.
 */
package app.fraud;

import app.result.ApiResult;

public interface EmailValidator {

    ApiResult validate(String value);
}
