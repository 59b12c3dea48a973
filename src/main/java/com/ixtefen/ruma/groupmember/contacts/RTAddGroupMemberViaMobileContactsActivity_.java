/*
 * Extends the contacts activity and, with the AndroidAnnotations runtime, copies the groupId extra
 * from the launch intent into the inherited field. It also notifies view-change listeners whenever
 * content is set. onCreate fills groupId before the parent's onCreate runs, and setIntent reads it
 * again when the intent is replaced. IntentBuilder builds the launching intent and starts it from
 * a support fragment, a platform fragment, an activity or a plain context.
 */
package com.ixtefen.ruma.groupmember.contacts;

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

public final class RTAddGroupMemberViaMobileContactsActivity_ extends RTAddGroupMemberViaMobileContactsActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed only for the duration of creation and then
        // restored, so listeners registered meanwhile attach to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Runs before super.onCreate so groupId is already set when the parent's creation and
        // onPostCreate use it.
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initState(Bundle savedInstanceState) {
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after super so listeners see the newly set views. The other two overloads
        // follow the same order.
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

    public static IntentBuilder builder(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies only below API 5, where the back key is routed to onBackPressed on its first
        // press. super.onKeyDown is still called in every case.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void injectExtras() {
        // Without extras, or without the "groupId" key, the field keeps its current value, which
        // is 0 on first creation.
        if (!(getIntent().getExtras() == null)) {
            if (getIntent().getExtras().containsKey("groupId")) {
                groupId = getIntent().getExtras().getLong("groupId");
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Reads the extras again so groupId follows the new intent.
        injectExtras();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<RTAddGroupMemberViaMobileContactsActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RTAddGroupMemberViaMobileContactsActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch target priority: support fragment, then platform fragment, then an activity
            // context, then any other context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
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

        public RTAddGroupMemberViaMobileContactsActivity_.IntentBuilder withGroupId(long groupId) {
            // Uses the same "groupId" key that injectExtras reads back.
            return super.extra("groupId", groupId);
        }

    }

}
