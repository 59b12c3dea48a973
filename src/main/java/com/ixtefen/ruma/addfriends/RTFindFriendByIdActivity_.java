/*
 * Subclass that binds this screen's views once a content view is set, using the AndroidAnnotations
 * notifier. onCreate makes this instance's notifier current, registers the activity, runs the
 * parent onCreate, and then restores the previous notifier. Each setContentView overload notifies
 * afterwards, and onViewChanged then assigns idInput and searchButton, wires the button to
 * searchById, and refreshes the button state on every text change. The nested IntentBuilder
 * launches the screen from a fragment, an activity or a plain context.
 */
package com.ixtefen.ruma.addfriends;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTFindFriendByIdActivity_ extends RTFindFriendByIdActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must happen while this notifier is current, and restoring the previous one
        // leaves shared static state as other objects expect.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify call comes after attaching, so onViewChanged can find views in the new
        // layout.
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

    public static RTFindFriendByIdActivity_.IntentBuilder builder(Context context) {
        return new RTFindFriendByIdActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below SDK 5, on the first press only, and the key still goes
        // on to super.
        if ((SdkVersionHelper.getSdkInt() < 5)) {
            if (((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups may return null, and the fields then stay null; the click listener is attached
        // only when the button exists.
        idInput = ((RTEditText) hasViews.findViewById(R.id.rt_et_id));
        searchButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_search));
        if (searchButton!= null) {
            searchButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RTFindFriendByIdActivity_.this.searchById();
                }

            });
        }
        {
            // The same ID is fetched again as a TextView so a watcher can be added. Only
            // onTextChanged acts, and it recomputes the button's enabled state on each edit.
            TextView view = ((TextView) hasViews.findViewById(R.id.rt_et_id));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // setupShadow reads idInput, which was assigned above from this same view,
                        // so both refer to one widget.
                        RTFindFriendByIdActivity_.this.setupShadow();
                    }

                });
            }
        }
    }

    public static class IntentBuilder extends ActivityIntentBuilder<RTFindFriendByIdActivity_.IntentBuilder> {

        private Fragment fragment_;

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder(Context context) {
            super(context, RTFindFriendByIdActivity_.class);
        }

        /**
         * The caller is chosen in this order: support fragment, platform fragment, activity, then
         * plain context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The options bundle is passed only on Jelly Bean or later.
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A non-activity context cannot return a result, so requestCode is
                            // ignored.
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }

}
