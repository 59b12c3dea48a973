package com.ixtefen.ruma.signup;

import android.text.SpannableString;

/**
 * The text of a confirmation dialog, with styled parts such as the phone number in bold.
 */
public class ConfirmMessage extends SpannableString {

    public ConfirmMessage(CharSequence source) {
        super(source);
    }
}
