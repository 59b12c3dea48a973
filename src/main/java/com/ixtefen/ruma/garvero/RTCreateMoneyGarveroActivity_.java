/*
 * Binds views, click, focus and text listeners, and intent extras into the fields of
 * RTCreateMoneyGarveroActivity, and routes activity results to its handlers by request code.
 * onCreate injects the extras before the parent's onCreate runs, so toolbar and layout setup
 * already see type, userAs and isEditMode. Each setContentView overload then notifies
 * onViewChanged, which fills the view fields. CreateMoneyGarveroIntentBuilder writes the same
 * extra keys that injectExtras_ reads, so callers start the screen through it.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTPrefixEditText;
import com.ixtefen.ruma.widget.RTTextInputLayout;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTCreateMoneyGarveroActivity_ extends RTCreateMoneyGarveroActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds this activity as its listener, so setContentView triggers view binding on this
     * instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only for the duration of super.onCreate. Any
        // setContentView during that call reaches onViewChanged, and restoring the previous
        // notifier afterwards leaves other registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate so the parent's setup code reads injected values rather than
        // field defaults.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after the view tree exists, which is when findViewById in
        // onViewChanged can succeed.
        super.setContentView(layoutResID);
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
     * Entry point for starting this screen; the builder's setters fill the extras injectExtras_
     * reads.
     */
    public static RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder intent(Context context) {
        return new RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder(context);
    }

    /**
     * Results of a screen started this way go to the fragment, because startForResult prefers
     * supportFragment.
     */
    public static RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder intentFromFragment(Fragment fragment) {
        return new RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only below SDK 5 is back handled by hand; for every key the default handling
                // still runs afterwards.
                if ((SdkVersionHelper.getSdkInt() < 5)
                        && (event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups may return null, so each listener below is attached only when its view was
        // found.
        whatEditText = ((RTEditText) hasViews.findViewById(R.id.rt_et_create_money_garvero_what));
        howInputLayout = ((RTTextInputLayout) hasViews.findViewById(R.id.rt_til_create_money_garvero_how));
        bannerLayout = ((RelativeLayout) hasViews.findViewById(R.id.rt_rl_create_money_garvero_banner));
        howEditText = ((RTPrefixEditText) hasViews.findViewById(R.id.rt_et_create_money_garvero_how));
        bannerImage = ((ImageView) hasViews.findViewById(R.id.rt_iv_create_money_garvero_banner));
        submitButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_create_money_garvero));
        whatInputLayout = ((RTTextInputLayout) hasViews.findViewById(R.id.rt_til_create_money_garvero_what));
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });
        }
        if (bannerLayout != null) {
            bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGallery();
                }
            });
        }
        if (howEditText != null) {
            // clearHowIfEmpty receives the focus flag and empties a prefix-only amount.
            howEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    clearHowIfEmpty(focus);
                }
            });
        }
        // The goal field is looked up again by id so that each edit calls onWhatTextChanged and
        // rechecks the submit button.
        View view_what = hasViews.findViewById(R.id.rt_et_create_money_garvero_what);
        if (view_what != null) {
            TextView tv_what = (TextView) view_what;
            tv_what.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onWhatTextChanged();
                }
            });

        }
    }

    /**
     * Only keys present in the extras overwrite fields, so an absent key keeps its default. For
     * example, a missing EXTRA_GROUP_ID leaves groupId at 0, which submit treats as having no
     * group, and a missing edit leaves isEditMode false.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("garveroName")) {
                garveroName = extras_.getString("garveroName");
            }
            if (extras_.containsKey("EXTRA_USER_AS")) {
                userAs = extras_.getInt("EXTRA_USER_AS");
            }
            if (extras_.containsKey("currentMemberInfo")) {
                currentMemberInfo = ((GarveroMemberInfo) extras_.getParcelable("currentMemberInfo"));
            }
            if (extras_.containsKey("EXTRA_GROUP_ID")) {
                groupId = extras_.getLong("EXTRA_GROUP_ID");
            }
            if (extras_.containsKey("garveroId")) {
                garveroId = extras_.getLong("garveroId");
            }
            if (extras_.containsKey("EXTRA_GROUP_NAME")) {
                groupName = extras_.getString("EXTRA_GROUP_NAME");
            }
            if (extras_.containsKey("type")) {
                type = extras_.getString("type");
            }
            if (extras_.containsKey("edit")) {
                isEditMode = extras_.getBoolean("edit");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces the injected fields, but views already set up are not rebuilt
        // here.
        injectExtras_();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the gallery request from openGallery, and 1 is the group-creation request
        // started in submit.
        switch (requestCode) {
            case 1000:
                onAvatarPicked(resultCode, data);
                break;
            case 1:
                onGroupCreated(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Each setter writes under the same key that injectExtras_ later checks with containsKey.
     */
    public static class CreateMoneyGarveroIntentBuilder extends ActivityIntentBuilder<RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder> {

        private android.app.Fragment nativeFragment;
        private Fragment supportFragment;

        public CreateMoneyGarveroIntentBuilder(Context context) {
            super(context, RTCreateMoneyGarveroActivity_.class);
        }

        public CreateMoneyGarveroIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), RTCreateMoneyGarveroActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Chooses the starter in order: support fragment, then native fragment, then an Activity
         * context. Any other context is started with plain startActivity, which delivers no
         * result.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (nativeFragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        nativeFragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        nativeFragment.startActivityForResult(intent, requestCode);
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

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setGarveroName(String garveroName) {
            return super.extra("garveroName", garveroName);
        }

        /**
         * submit and onPostCreate act on 1 for creating and 2 for joining, and ignore other values
         * apart from the edit path.
         */
        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setUserAs(int UserAs) {
            return super.extra("EXTRA_USER_AS", UserAs);
        }

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setCurrentMemberInfo(GarveroMemberInfo CurrentMemberInfo) {
            return super.extra("currentMemberInfo", CurrentMemberInfo);
        }

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setGroupId(long GroupId) {
            return super.extra("EXTRA_GROUP_ID", GroupId);
        }

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setGarveroId(long GarveroId) {
            return super.extra("garveroId", GarveroId);
        }

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setGroupName(String GroupName) {
            return super.extra("EXTRA_GROUP_NAME", GroupName);
        }

        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setType(String Type) {
            return super.extra("type", Type);
        }

        /**
         * True selects edit mode, where submit needs a non-null current member and a garvero id.
         */
        public RTCreateMoneyGarveroActivity_.CreateMoneyGarveroIntentBuilder setEdit(boolean Edit) {
            return super.extra("edit", Edit);
        }

    }

}
