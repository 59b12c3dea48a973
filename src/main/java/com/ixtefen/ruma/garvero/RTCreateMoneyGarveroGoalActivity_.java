/*
 * Binds the goal screen's views and listeners and fills its fields from intent extras. onCreate
 * makes this activity's notifier current, registers the activity with it and reads the extras
 * before the parent's onCreate. Any later setContentView fires the notifier, which calls
 * onViewChanged to look up the views by id and attach the Next click and the goal text watcher.
 * GarveroGoalIntentBuilder writes the same extra keys injectExtras reads, and onActivityResult
 * routes request codes to the parent's handlers.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextInputLayout;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTCreateMoneyGarveroGoalActivity_ extends RTCreateMoneyGarveroGoalActivity implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so that registerOnViewChangedListener in initExtras registers with this
        // activity's notifier; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The bundle argument is ignored; extras come from getIntent().
     */
    private void initExtras(Bundle extras) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the content is set, so onViewChanged's findViewById calls can find
        // the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Starts this screen from a context or a support fragment: chain the with* setters, then start
     * or startForResult.
     */
    public static RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder intentBuilder(Context context) {
        return new RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder(context);
    }

    public static RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder intentBuilder(Fragment fragment) {
        return new RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder(fragment);
    }

    /**
     * Builds the intent that starts {@link RTCreateMoneyGarveroGoalActivity} with its extras.
     */
    public static class GarveroGoalIntentBuilder extends ActivityIntentBuilder<RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder> {

        /**
         * Set by the support fragment constructor; when present, the result goes to that fragment.
         */
        private Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public GarveroGoalIntentBuilder(Context context) {
            super(context, RTCreateMoneyGarveroGoalActivity_.class);
        }

        public GarveroGoalIntentBuilder(androidx.fragment.app.Fragment fragment) {
            // The context is the fragment's activity, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), RTCreateMoneyGarveroGoalActivity_.class);
            fragmentSupport_ = fragment;
        }


        /**
         * Each key string must stay equal to the one injectExtras reads, or the value never
         * reaches the field.
         */
        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withGarveroName(String garveroName) {
            return super.extra("garveroName", garveroName);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withGroupName(String groupName) {
            return super.extra("EXTRA_GROUP_NAME", groupName);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withMemberInfo(GarveroMemberInfo memberInfo) {
            return super.extra("currentMemberInfo", memberInfo);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withGarveroId(long garveroId) {
            return super.extra("garveroId", garveroId);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withUserAs(int userAs) {
            return super.extra("EXTRA_USER_AS", userAs);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withType(String type) {
            return super.extra("type", type);
        }

        public RTCreateMoneyGarveroGoalActivity_.GarveroGoalIntentBuilder withGroupId(long groupId) {
            return super.extra("EXTRA_GROUP_ID", groupId);
        }

        @Override
        public void startForResult(int requestCode) {
            // Start order is support fragment, then platform fragment, then an Activity context;
            // each of these passes requestCode so the result returns to that caller.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A non-Activity context cannot receive results, so the request code
                            // is dropped and the screen starts with a plain startActivity.
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same back-key handling as the base activity; super.onKeyDown still runs for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((SdkVersionHelper.getSdkInt()<5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up by id on every notification; an id missing from the layout leaves
        // its field null.
        nextButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_create_money_garvero_goal));
        titleView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_create_money_garvero_goal_title));
        goalEditText = ((RTEditText) hasViews.findViewById(R.id.rt_et_create_money_garvero_goal));
        descriptionView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_create_money_garvero_goal_description));
        goalContainer = ((LinearLayout) hasViews.findViewById(R.id.rt_ll_create_money_garvero_goal));
        goalInputLayout = ((RTTextInputLayout) hasViews.findViewById(R.id.rt_til_create_money_garvero_goal));

        if (nextButton != null) {
            // Next opens the photo options dialog rather than going straight to creation.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroGoalActivity_.this.showPhotoOptions();
                }
            });
        }
        {
            TextView view = ((TextView) hasViews.findViewById(R.id.rt_et_create_money_garvero_goal));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                        // Each text change re-checks the trimmed goal and restyles the Next
                        // button; the before and after callbacks are not needed.
                        RTCreateMoneyGarveroGoalActivity_.this.validateGoalInput();
                    }

                    @Override
                    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {/* do nothing */}

                    @Override
                    public void afterTextChanged(final Editable s) {/* do nothing */}
                });
            }
        }
    }

    /**
     * Copies the extras of the current intent into the activity's fields.
     */
    private void injectExtras() {
        // With no extras bundle every field stays as it was; keys missing from the bundle keep
        // their current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ == null) {
            return ;
        }
        if (extras_.containsKey("garveroName")) {
            garveroName = extras_.getString("garveroName");
        }
        if (extras_.containsKey("EXTRA_GROUP_NAME")) {
            groupName = extras_.getString("EXTRA_GROUP_NAME");
        }
        if (extras_.containsKey("currentMemberInfo")) {
            currentMemberInfo = extras_.getParcelable("currentMemberInfo");
        }
        if (extras_.containsKey("garveroId")) {
            garveroId = extras_.getLong("garveroId");
        }
        if (extras_.containsKey("EXTRA_USER_AS")) {
            userAs = extras_.getInt("EXTRA_USER_AS");
        }
        if (extras_.containsKey("type")) {
            type = extras_.getString("type");
        }
        if (extras_.containsKey("EXTRA_GROUP_ID")) {
            groupId = extras_.getLong("EXTRA_GROUP_ID");
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // After super.setIntent, getIntent() returns the new intent, so its extras replace the
        // fields they name.
        injectExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the creation screen started in goToGarveroCreation; 1000 is the photo
        // selection; other codes are ignored.
        switch (requestCode) {
            // Code 1 matches startForResult(1) in goToGarveroCreation.
            case 1:
                handleCreateResult(resultCode, data);
                break;
            case 1000:
                handleSelectedPhoto(resultCode, data);
                break;
            default:
                break;
        }
    }

}
