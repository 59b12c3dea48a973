/*
 * A subclass of RTCongratulateWinnerActivity that fills its fields from the intent and its view
 * fields from the layout. onCreate installs this activity's notifier and reads the extras before
 * super.onCreate runs, so the superclass already sees garveroName, garveroId, winner, turn and
 * saving. Each setContentView overload then triggers onViewChanged, which looks up the four views.
 * CongratulateWinnerIntentBuilder writes the same extra keys that injectExtras reads, and
 * setIntent reads them again from a new intent.
 */
package com.ixtefen.ruma.garvero.setwinner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;

import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the congratulation screen's extras before its onCreate and binds its views once the
 * content is set; start it through newIntentBuilder.
 */
public final class RTCongratulateWinnerActivity_
    extends RTCongratulateWinnerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per activity; this activity is registered on it as the listener in onCreate.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call below targets the current notifier, so this one is installed
        // first and the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the fields are already set when the superclass's onCreate
        // uses them.
        injectExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Views exist only once the content is set; this notification is what runs onViewChanged.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder newIntentBuilder(Context context) {
        return new RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only on SDK versions below 5, and only for the first press, not for
        // key repeats. The key still goes on to super either way.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout's views are these widget types; a missing id yields a null
        // field.
        avatarImage = ((RTRoundImageView) hasViews.findViewById(R.id.rt_iv_winner_avatar));
        nameText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_winner_name));
        goalText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_winner_goal));
        amountText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_winner_amount));
    }

    /**
     * Each field is set only when its key is present, so a missing extra leaves the field at its
     * current value, which is the default on the first read.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("garveroName")) {
                garveroName = extras_.getString("garveroName");
            }
            if (extras_.containsKey("garveroId")) {
                garveroId = extras_.getLong("garveroId");
            }
            if (extras_.containsKey("winner")) {
                winner = extras_.getParcelable("winner");
            }
            if (extras_.containsKey("turn")) {
                turn = extras_.getInt("turn");
            }
            if (extras_.containsKey("saving")) {
                saving = extras_.getDouble("saving");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A later intent overwrites the fields whose keys it contains; fields whose keys it lacks
        // keep their earlier values.
        injectExtras();
    }

    public static class CongratulateWinnerIntentBuilder
        extends ActivityIntentBuilder<CongratulateWinnerIntentBuilder>
    {

        public CongratulateWinnerIntentBuilder(Context context) {
            super(context, RTCongratulateWinnerActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // With an Activity context the request code is passed along. Any other context starts
            // the activity with startActivity, and the request code is not used.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        public RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder withGarveroName(String garveroName) {
            // Each with-method writes the key that injectExtras checks, so the names in both
            // places must stay identical.
            return super.extra("garveroName", garveroName);
        }

        public RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder withGarveroId(long garveroId) {
            return super.extra("garveroId", garveroId);
        }

        public RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder withWinner(GarveroMemberInfo winner) {
            return super.extra("winner", winner);
        }

        public RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder withTurn(int turn) {
            return super.extra("turn", turn);
        }

        public RTCongratulateWinnerActivity_.CongratulateWinnerIntentBuilder withSaving(double saving) {
            return super.extra("saving", saving);
        }
    }
}
