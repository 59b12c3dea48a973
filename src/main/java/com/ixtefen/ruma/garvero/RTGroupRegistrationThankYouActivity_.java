/*
 * Binds the back and sharing buttons of the group-registration thank-you screen through the
 * AndroidAnnotations notifier, and offers an IntentBuilder to start the screen. The notifier is
 * swapped in around the parent's onCreate, so the setContentView calls made there trigger
 * onViewChanged on this instance. Binding sets the backButton field that the parent underlines in
 * onPostCreate. It routes taps on that button to goBack and taps on the sharing view to
 * setupShadow.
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

public final class RTGroupRegistrationThankYouActivity_
    extends RTGroupRegistrationThankYouActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede registration so that this listener attaches to this instance's
        // notifier. The previous notifier is restored once onCreate ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the content exists binds backButton before the parent's onPostCreate
        // reads it.
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below platform level 5 Back does not reach onBackPressed by itself, so the first
        // non-repeated press is forwarded there.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((RTTextView) hasViews.findViewById(R.id.rt_btn_back));
        // The field is assigned even when the lookup returns null; only the click handler is
        // skipped.
        if (backButton!= null) {
            backButton.setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTGroupRegistrationThankYouActivity_.this.goBack();
                }

            }
            );
        }
        // Without an rt_btn_sharing view, sharing cannot be triggered, because setupShadow is
        // reached only through this handler.
        View view_ = hasViews.findViewById(R.id.rt_btn_sharing);
        if (view_!= null) {
            view_ .setOnClickListener(new android.view.View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTGroupRegistrationThankYouActivity_.this.setupShadow();
                }

            }
            );
        }
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTGroupRegistrationThankYouActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        /**
         * Only the context is stored. Neither fragment field is assigned here, so startForResult
         * always goes through the context branches.
         */
        public IntentBuilder(Context context) {
            super(context, RTGroupRegistrationThankYouActivity_.class);
        }

        /**
         * Dispatch order is support fragment, then platform fragment, then an Activity context,
         * then any other context. With a non-Activity context the request code is dropped and no
         * result returns.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // The options overloads exist only from Jelly Bean, so older levels start
                    // without lastOptions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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

    }

}
