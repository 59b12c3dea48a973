/*
 * Extends RTGroupMemberListActivity with intent-extra binding and view-change notification.
 * onCreate swaps in its own OnViewChangedNotifier, copies the "groupId" extra into groupId before
 * the superclass onCreate builds the controller, and restores the previous notifier afterwards.
 * setIntent repeats the copy for a replacement intent. IntentBuilder creates the launch intent
 * from a Context, and groupId() sets the extra that this class reads back.
 */
package com.ixtefen.ruma.groupmember;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGroupMemberListActivity_
    extends RTGroupMemberListActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // Reading the extra before super.onCreate is what gives MemberListController the group id
        // from the intent instead of 0.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        setupShadow();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies listeners only after the superclass has attached
        // the view.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static RTGroupMemberListActivity_.IntentBuilder getIntentBuilder(Context context) {
        return new RTGroupMemberListActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The manual back handling applies only below ECLAIR, and only to the first, non-repeated
        // key press.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupShadow() {
        // Without a "groupId" extra the field keeps its current value, which is 0 on a fresh
        // instance.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("groupId")) {
                this.groupId = extras_.getLong("groupId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extras again keeps groupId in step with the newest intent.
        super.setIntent(newIntent);
        setupShadow();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTGroupMemberListActivity_ .IntentBuilder>
    {

        private androidx.fragment.app.Fragment supportFragment;
        private Fragment frameworkFragment;

        public IntentBuilder(Context context) {
            super(context, RTGroupMemberListActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // The launch is tried through the support fragment, then the framework fragment, then
            // the context. With a context that is not an Activity, requestCode is dropped and a
            // plain startActivity is used.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        frameworkFragment.startActivityForResult(intent, requestCode);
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

        public RTGroupMemberListActivity_.IntentBuilder groupId(long groupId) {
            // Stores the id under the same "groupId" key that setupShadow reads, and returns the
            // builder so calls can be chained.
            return super.extra("groupId", groupId);
        }

    }

}
