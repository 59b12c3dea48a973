/*
 * Subclass that hooks RTPublicAccountProfileActivity to its content view. Its onCreate makes its
 * own view notifier current, registers itself, runs the parent onCreate and then restores the
 * previous notifier. Each setContentView override fires that notifier, so onViewChanged can attach
 * the avatar click handler to the new content.
 */
package com.ixtefen.ruma.profile.pa;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTPublicAccountProfileActivity_
    extends RTPublicAccountProfileActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so viewNotifier_ is made current
        // just for this call and the displaced one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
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
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first press of the back key is sent to onBackPressed by hand;
        // the event still reaches the parent.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_av_iv = hasViews.findViewById(R.id.rt_iv_pa_avatar);
        // If the layout has no avatar view, no handler is attached and a tap never reaches avIv.
        if (view_av_iv!= null) {
            view_av_iv.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTPublicAccountProfileActivity_.this.avIv();
                }

            });
        }
    }

}
