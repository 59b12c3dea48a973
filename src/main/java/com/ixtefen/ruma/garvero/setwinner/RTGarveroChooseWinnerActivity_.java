/*
 * Extends the choose-winner activity to fill its fields from intent extras and bind the grid view.
 * Before super.onCreate it registers for view changes and reads the extras, so garveroName,
 * candidates, sequenceId, saving and garveroId are set before the parent's onPostCreate builds the
 * adapter. Each setContentView overload fires the notifier, which assigns the RecyclerView field.
 * setIntent reads the extras again. ChooseWinnerIntentBuilder writes the same five keys the reader
 * expects, and newIntentBuilder is how callers get one.
 */
package com.ixtefen.ruma.garvero.setwinner;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.bundle.BundleHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGarveroChooseWinnerActivity_
    extends RTGarveroChooseWinnerActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only this activity's own
        // content-view change reaches its listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read here, before super.onCreate, so the fields are set by the time any
        // parent lifecycle callback uses them.
        setupShadow();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder newIntentBuilder(Context context) {
        return new RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platforms below API 5 the first back-key press is sent to onBackPressed by hand; the
        // event still goes to super afterwards.
        if ((SdkVersionHelper.getSdkInt()< 5)
            && (keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned without a null check; if the layout lacks this id, winnersList stays null and
        // the parent's onPostCreate throws when setting the adapter.
        winnersList = ((RecyclerView) hasViews.findViewById(R.id.rt_rv_winners));
    }

    private void setupShadow() {
        // With no extras at all, every field keeps its current value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each key is read only if present, so a missing key keeps the field's previous value;
            // on first launch that is the Java default, such as 0 for sequenceId and null for
            // candidates.
            if (extras_.containsKey("garveroName")) {
                garveroName = extras_.getString("garveroName");
            }
            if (extras_.containsKey("candidates")) {
                // The array is read back as GarveroMemberInfo[] under the same key withCandidates
                // writes.
                candidates = BundleHelper.getParcelableArray(extras_, "candidates", GarveroMemberInfo[].class);
            }
            if (extras_.containsKey("sequenceId")) {
                sequenceId = extras_.getInt("sequenceId");
            }
            if (extras_.containsKey("saving")) {
                saving = extras_.getDouble("saving");
            }
            if (extras_.containsKey("garveroId")) {
                garveroId = extras_.getLong("garveroId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-runs the extras read for the new intent; keys absent from it keep their earlier
        // values.
        super.setIntent(newIntent);
        setupShadow();
    }

    public static class ChooseWinnerIntentBuilder
        extends ActivityIntentBuilder<ChooseWinnerIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public ChooseWinnerIntentBuilder(Context context) {
            super(context, RTGarveroChooseWinnerActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch order: support fragment first, then platform fragment, then an Activity
            // context. A plain context starts the activity without a result, so the request code
            // is lost there. lastOptions is only passed from API 16, where those overloads exist.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

        /**
         * Each builder method stores one extra under the key setupShadow reads; renaming a key on
         * only one side leaves the field at its default.
         */
        public RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder withGarveroName(String garveroName) {
            return super.extra("garveroName", garveroName);
        }

        public RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder withCandidates(GarveroMemberInfo[] candidates) {
            // The array is stored under "candidates", and the choose screen shows one grid cell
            // per element.
            return super.extra("candidates", candidates);
        }

        public RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder withSequenceId(int sequenceId) {
            // Becomes the turn passed on to the congratulation screen when a member is picked.
            return super.extra("sequenceId", sequenceId);
        }

        public RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder withSaving(double saving) {
            // The pre-pick total; the chosen member's amountTotal is subtracted from it on
            // selection.
            return super.extra("saving", saving);
        }

        public RTGarveroChooseWinnerActivity_ .ChooseWinnerIntentBuilder withGarveroId(long garveroId) {
            return super.extra("garveroId", garveroId);
        }

    }

}
