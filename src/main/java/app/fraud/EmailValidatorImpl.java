/*
 * Validates an email string in two steps and returns either ApiResult.Failure carrying a
 * FormValidationError with a string resource, or Success with Unit.
 */
package app.fraud;

import android.util.Patterns;

import app.result.ApiResult;
import form.validation.FormValidationError;

import id.belvotra.frauddetection_api.R;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EmailValidatorImpl implements EmailValidator {

    @Override
    public final ApiResult validate(String value) {
        ApiResult result;
        // Blankness is tested first, so an empty or whitespace-only value gets the blank message
        // rather than the invalid-format one.
        if (StringsKt.isBlank(value)) {
            int messageRes = R.string.frauddetection_api_error_message_email_cannot_blank;
            result = new ApiResult.Failure(new FormValidationError(messageRes));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            int messageRes = R.string.frauddetection_api_error_message_email_invalid;
            result = new ApiResult.Failure(new FormValidationError(messageRes));
        } else {
            result = new ApiResult.Success<>(Unit.INSTANCE);
        }
        return result;
    }
}
