/*
 * Binds the four type rows of the goal-type screen, reads the launch extras into the parent's
 * fields and routes the goal result back. Extras are loaded inside registerListener, before the
 * parent's onCreate runs, and are loaded again whenever setIntent replaces the intent.
 * setContentView fires the AndroidAnnotations notifier so that onViewChanged can attach a click
 * handler to each row, each calling one select method. onActivityResult maps request code 1 to
 * handleGoalResult, and the IntentBuilder launches the screen from a support fragment so the
 * result returns there.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTCreateMoneyGarveroTypesActivity_
    extends RTCreateMoneyGarveroTypesActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets registration and the parent's onCreate, so views set during
        // onCreate notify this instance. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so fields such as groupId and userAs are already set when
        // the parent builds the screen.
        loadExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 Back does not reach onBackPressed on its own, so the first
        // non-repeated press is forwarded there.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view = hasViews.findViewById(R.id.rt_tv_money_garvero_type_others);
        // Each row is wired only if the layout contains it. A missing id leaves that type
        // unselectable rather than crashing.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroTypesActivity_.this.selectOthers();
                }

            }
            );
        }
        View view_ = hasViews.findViewById(R.id.rt_tv_money_garvero_type_travel);
        if (view_!= null) {
            view_ .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroTypesActivity_.this.selectTravel();
                }

            }
            );
        }
        View view__ = hasViews.findViewById(R.id.rt_tv_money_garvero_type_fashion);
        if (view__!= null) {
            view__ .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroTypesActivity_.this.selectFashion();
                }

            }
            );
        }
        View view___ = hasViews.findViewById(R.id.rt_tv_money_garvero_type_gadget);
        if (view___!= null) {
            view___ .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTCreateMoneyGarveroTypesActivity_.this.selectGadget();
                }

            }
            );
        }
    }

    /**
     * Requires an attached fragment, because the builder uses getActivity() as its context and
     * getActivity() returns null once the fragment is detached.
     */
    public static RTCreateMoneyGarveroTypesActivity_.IntentBuilder createIntentBuilder(androidx.fragment.app.Fragment fragment) {
        return new RTCreateMoneyGarveroTypesActivity_.IntentBuilder(fragment);
    }

    /**
     * Each key overwrites its field only when present, so absent keys keep the field's current
     * value. For example, a new intent carrying only garveroId=42 sets garveroId to 42, while
     * groupId, groupName and the rest stay as before.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras at all, every field is left untouched.
        if (extras_!= null) {
            if (extras_.containsKey("EXTRA_GROUP_NAME")) {
                this.groupName = extras_.getString("EXTRA_GROUP_NAME");
            }
            if (extras_.containsKey("garveroName")) {
                garveroName = extras_.getString("garveroName");
            }
            if (extras_.containsKey("EXTRA_GROUP_ID")) {
                groupId = extras_.getLong("EXTRA_GROUP_ID");
            }
            if (extras_.containsKey("garveroId")) {
                garveroId = extras_.getLong("garveroId");
            }
            if (extras_.containsKey("currentMemberInfo")) {
                currentMemberInfo = ((GarveroMemberInfo) extras_.getParcelable("currentMemberInfo"));
            }
            if (extras_.containsKey("EXTRA_USER_AS")) {
                userAs = extras_.getInt("EXTRA_USER_AS");
            }
            if (extras_.containsKey("type")) {
                type = extras_.getString("type");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reloading here means a replacement intent updates the fields, but only for the keys it
        // contains.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent's handling runs first. Only code 1, the code that startGoalActivity uses, is
        // handled here; other codes fall through with no action.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  1:
                handleGoalResult((resultCode), data);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTCreateMoneyGarveroTypesActivity_.IntentBuilder>
    {

        private android.app.Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RTCreateMoneyGarveroTypesActivity_.class);
            supportFragment = fragment;
        }

        /**
         * The constructor sets supportFragment to the given fragment, so builders made by
         * createIntentBuilder take the first branch. The result then comes back to that fragment's
         * onActivityResult. The later branches apply only when supportFragment is null, and for a
         * non-Activity context no result is delivered.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The options overloads exist only from Jelly Bean, so older levels omit
                        // lastOptions.
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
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
         * Writes the same key that loadExtras reads into userAs.
         */
        public RTCreateMoneyGarveroTypesActivity_.IntentBuilder setUserAs(int userAs) {
            return super.extra("EXTRA_USER_AS", userAs);
        }

    }

}
