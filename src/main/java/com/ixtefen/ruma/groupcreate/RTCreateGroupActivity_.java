/*
 * Extends RTCreateGroupActivity to fill its extra-backed fields, bind its views and route activity
 * results, and supplies an IntentBuilder for starting it. onCreate reads the extras and installs
 * an OnViewChangedNotifier before the parent's onCreate. Each setContentView call then triggers
 * onViewChanged, which looks up the views by id and wires the create button. Results for request
 * codes 99 and 100 go to finishOnResultOk and onInviteResult.
 */
package com.ixtefen.ruma.groupcreate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTPrefixEditText;
import com.ixtefen.ruma.widget.RTTextInputLayout;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTCreateGroupActivity_
        extends RTCreateGroupActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is current only during the parent's onCreate, and the previous one
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        setupNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void setupNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so isGarvero and the garvero fields are set when
        // createContentView, setupToolbar and onPostCreate use them.
        readIntentExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    /**
     * Entry point for callers: chain the with* setters, then call startForResult.
     */
    public static RTCreateGroupActivity_.IntentBuilder intentBuilder(Context context) {
        return new RTCreateGroupActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // On SDK versions below 5, the first, non-repeated back press calls onBackPressed, and the
        // parent handler then also gets the event.
        if (SdkVersionHelper.getSdkInt()< 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after each setContentView. Views missing from the layout leave their fields null,
        // and only the create button is null-checked before its click is wired to
        // onCreateButtonClick.
        inputLayout = ((RTTextInputLayout) hasViews.findViewById(R.id.rt_til_group_name));
        createGroupLayout = ((LinearLayout) hasViews.findViewById(R.id.rt_ll_create_group));
        nameCounter = ((RTTextView) hasViews.findViewById(R.id.rt_tv_create_group_name_counter));
        descriptionView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_create_garvero_group_description));
        createButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_create_group));
        nameInput = ((RTPrefixEditText) hasViews.findViewById(R.id.rt_et_group_name));
        if (createButton != null) {
            createButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCreateButtonClick();
                }
            });
        }
    }

    private void readIntentExtras() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_!=null)
        {
            // Each field changes only when its key is present, so a later setIntent without a key
            // keeps the earlier value. A first launch without garveroHow leaves the amount at 0.0.
            if (extras_.containsKey("createGarvero")) {
                isGarvero = extras_.getBoolean("createGarvero");
            }
            if (extras_.containsKey("garveroWhat")) {
                garveroPurpose = extras_.getString("garveroWhat");
            }
            if (extras_.containsKey("memebers")) {
                // The value is read as a Serializable and cast to an ArrayList of Long, so any
                // other type under this key makes the cast throw.
                members = ((java.util.ArrayList<java.lang.Long> ) extras_.getSerializable("memebers"));
            }
            if (extras_.containsKey("garveroGoalPicture")) {
                goalPicture = extras_.getString("garveroGoalPicture");
            }
            if (extras_.containsKey("garveroType")) {
                garveroType = extras_.getString("garveroType");
            }
            if (extras_.containsKey("garveroHow")) {
                garveroAmount = extras_.getDouble("garveroHow");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent rereads the extras, so only the fields change here.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 is handled by finishOnResultOk, and code 100 is the invite screen started by
        // showInviteScreen. Other codes only reach the parent handler.
        switch (requestCode) {
            case 99:
                finishOnResultOk(resultCode);
                break;
            case 100:
                onInviteResult(resultCode);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<RTCreateGroupActivity_.IntentBuilder> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder(Context context) {
            super(context, RTCreateGroupActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The options bundle is passed only on Jelly Bean and later, where this
                        // overload exists.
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
         * Each with* key must match the one read in readIntentExtras. "garveroHow" holds the amount
         * and "garveroWhat" the purpose.
         */
        public RTCreateGroupActivity_.IntentBuilder withCreateGarvero(boolean createGarvero) {
            return super.extra("createGarvero", createGarvero);
        }

        public RTCreateGroupActivity_.IntentBuilder withGarveroPurpose(String garveroPurpose) {
            return super.extra("garveroWhat", garveroPurpose);
        }

        public RTCreateGroupActivity_.IntentBuilder withGoalPicture(String goalPicture) {
            return super.extra("garveroGoalPicture", goalPicture);
        }

        public RTCreateGroupActivity_.IntentBuilder withGarveroType(String garveroType) {
            return super.extra("garveroType", garveroType);
        }

        public RTCreateGroupActivity_.IntentBuilder withGarveroAmount(double garveroAmount) {
            return super.extra("garveroHow", garveroAmount);
        }

    }

}
