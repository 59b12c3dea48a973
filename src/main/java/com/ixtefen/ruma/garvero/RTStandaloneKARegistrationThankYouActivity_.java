/*
 * Extends the thank-you activity to bind its views and click handlers once the content view is
 * set. During onCreate it swaps in its own view-change notifier and registers itself. Every
 * setContentView overload then fires onViewChanged, which finds the back and share views and wires
 * them to onCloseClicked and setupShadow. The previous notifier is restored after super.onCreate
 * returns. A nested intent builder starts the activity from a fragment or a context.
 */
package com.ixtefen.ruma.garvero;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTStandaloneKARegistrationThankYouActivity_
    extends RTStandaloneKARegistrationThankYouActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier, fired only by the setContentView overloads below.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before super.onCreate so a content view set during the parent's creation
        // reaches onViewChanged; the prior notifier is put back afterwards so other screens'
        // listeners are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed exists only from API 5, so on older platforms the first back-key press is
        // routed to it by hand; the event still goes on to super either way.
        if ((SdkVersionHelper.getSdkInt()< 5)
            && (keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing view leaves the field null and skips the listener, but the parent's
        // onPostCreate then dereferences backButton.
        backButton = ((RTTextView) hasViews.findViewById(R.id.rt_btn_back));
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTStandaloneKARegistrationThankYouActivity_.this.onCloseClicked();
                }

            }
                );
        }
        // The share view needs no field; a tap starts the image save through setupShadow.
        View view = hasViews.findViewById(R.id.rt_btn_sharing);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTStandaloneKARegistrationThankYouActivity_.this.setupShadow();
                }

            }
                );
        }
    }

    public static class ThankYouIntentBuilder
        extends ActivityIntentBuilder<RTStandaloneKARegistrationThankYouActivity_.ThankYouIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public ThankYouIntentBuilder(Context context) {
            super(context, RTStandaloneKARegistrationThankYouActivity_.class);
        }

        /**
         * The launcher is chosen in order: support fragment, platform fragment, then an Activity
         * context. A plain context cannot receive a result, so it just starts the activity and
         * drops the request code. lastOptions is passed only from API 16, where the options
         * overloads exist.
         */
        @Override
        public void startForResult(int requestCode) {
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

    }

}
