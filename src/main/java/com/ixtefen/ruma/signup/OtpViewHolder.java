/*
 * Builds the code entry layout in code: a vertical LinearLayout with 16dp padding that holds the
 * message, a numeric code field and two full-width buttons, in that order. The public view fields
 * are final and set once in the constructor. Callers set text and listeners on them directly.
 */
package com.ixtefen.ruma.signup;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextView;

/**
 * The code screen's content: where the code was sent, the code field, and the submit and resend
 * buttons.
 */
public class OtpViewHolder extends LinearLayout {

    /** The number of digits of a code. */
    public static final int OTP_LENGTH = 6;

    public final RTTextView messageView;
    public final RTEditText otpEditText;
    public final RTButton submitButton;
    public final RTButton resendButton;

    public OtpViewHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Converts 16dp to pixels; at a density of 2.0 this is 32.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        messageView = new RTTextView(context);
        otpEditText = new RTEditText(context);
        // With an id, the field and buttons can be found by id, and Android can save and restore
        // the field's text.
        otpEditText.setId(R.id.rt_et_otp);
        otpEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Caps typed and pasted input at OTP_LENGTH characters.
        otpEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(OTP_LENGTH)});
        submitButton = new RTButton(context);
        submitButton.setId(R.id.rt_btn_otp_submit);
        submitButton.setText(R.string.rt_confirm);
        resendButton = new RTButton(context);
        resendButton.setId(R.id.rt_btn_otp_resend);
        resendButton.setText(R.string.rt_resend);
        addView(messageView);
        addView(otpEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(submitButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(resendButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isFilled() {
        // Because the length filter stops the text from growing past OTP_LENGTH, this is true only
        // when exactly six characters are entered.
        return otpEditText.getText().length() == OTP_LENGTH;
    }
}
