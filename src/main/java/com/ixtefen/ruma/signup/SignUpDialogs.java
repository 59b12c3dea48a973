package com.ixtefen.ruma.signup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.ixtefen.ruma.R;

/**
 * Texts of the sign-up and sign-in dialogs.
 */
public final class SignUpDialogs {

    private SignUpDialogs() {
    }

    /** "The code will be sent to <number>", the number in bold. */
    public static ConfirmMessage createPhoneConfirmMessage(Context context, String formattedPhone) {
        String text = context.getString(R.string.rt_confirm_phone_number, formattedPhone);
        ConfirmMessage message = new ConfirmMessage(text);
        int start = text.indexOf(formattedPhone);
        if (start >= 0) {
            message.setSpan(new StyleSpan(Typeface.BOLD), start, start + formattedPhone.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return message;
    }
}
