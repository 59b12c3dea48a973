package com.ixtefen.ruma.signup;

import android.content.Context;

import com.ixtefen.ruma.R;

/**
 * Builds the code screen's content for the account the code was sent to.
 */
public final class OtpViewFactory {

    private OtpViewFactory() {
    }

    public static OtpViewHolder create(Context context, String account) {
        OtpViewHolder holder = new OtpViewHolder(context);
        holder.messageView.setText(context.getString(R.string.rt_otp_sent_to, account != null ? account : ""));
        return holder;
    }
}
