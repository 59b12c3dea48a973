/*
 * Subclass that binds RTInviteLinkActivity to its intent and layout. Its onCreate makes its own
 * view notifier current, registers itself and reads the groupId and canRevoke extras. It then runs
 * the parent onCreate and restores the earlier notifier. Each setContentView override fires the
 * notifier, whose onViewChanged callback looks up the views, attaches click handlers and applies
 * the revoke visibility. InviteLinkIntentBuilder writes the same two extra keys and picks how to
 * start the activity.
 */
package com.ixtefen.ruma.profile.group.invitelink;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTInviteLinkActivity_
    extends RTInviteLinkActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, and that notifier is put back after
        // super.onCreate, so registration lands on this activity's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate so groupId and canRevoke are set before any parent
        // code or onPostCreate uses them.
        readIntentExtras();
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

    public static RTInviteLinkActivity_.InviteLinkIntentBuilder createIntentBuilder(Context context) {
        return new RTInviteLinkActivity_.InviteLinkIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed arrived in API level 5; on older levels the first, non-repeated back key
        // press calls it by hand, and the event is still passed on to the parent.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null when the layout lacks an ID, and listeners are attached only to
        // views that were found. setupShadow dereferences revokeLinkView and revokeLinkSpace, so
        // the layout must provide both.
        revokeLinkSpace = hasViews.findViewById(R.id.rt_invite_link_space_revoke_link);
        linkText = ((TextView) hasViews.findViewById(R.id.rt_invite_link_tv_link));
        revokeLinkView = ((RTTextView) hasViews.findViewById(R.id.rt_invite_link_tv_revoke_link));
        shareLinkView = ((RTTextView) hasViews.findViewById(R.id.rt_invite_link_tv_share_link));
        copyLinkView = ((RTTextView) hasViews.findViewById(R.id.rt_invite_link_tv_copy_link));
        if (shareLinkView!= null) {
            shareLinkView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTInviteLinkActivity_.this.onShareLinkClick();
                }

            });
        }
        if (linkText!= null) {
            linkText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTInviteLinkActivity_.this.onLinkClick();
                }

            });
        }
        if (copyLinkView!= null) {
            copyLinkView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTInviteLinkActivity_.this.onCopyLinkClick();
                }

            });
        }
        if (revokeLinkView!= null) {
            revokeLinkView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RTInviteLinkActivity_.this.onRevokeLinkClick();
                }

            });
        }
        // Runs after the fields are bound so the visibility reaches the found views, using
        // canRevoke as read earlier from the extras.
        setupShadow();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite the fields; a missing key keeps the previous value,
        // which starts as 0 or false.
        if (extras_ != null) {
            if (extras_.containsKey("groupId")) {
                groupId = extras_.getLong("groupId");
            }
            if (extras_.containsKey("canRevoke")) {
                canRevoke = extras_.getBoolean("canRevoke");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent's extras replace groupId and canRevoke under the same key rules as in
        // onCreate.
        readIntentExtras();
    }

    public static class InviteLinkIntentBuilder
        extends ActivityIntentBuilder<RTInviteLinkActivity_.InviteLinkIntentBuilder>
    {

        private androidx.fragment.app.Fragment fragment;
        private Fragment fragment_;

        public InviteLinkIntentBuilder(Context context) {
            super(context, RTInviteLinkActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // The launcher is picked in this order: an androidx fragment, then a platform
            // fragment, then an Activity context. Otherwise a plain startActivity runs, which
            // returns no result, so requestCode goes unused there. Launch options are passed only
            // on the Activity path, and on the platform fragment and plain paths from API 16.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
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
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

        /**
         * Stores the id under the groupId key that readIntentExtras looks for; setCanRevoke
         * likewise uses the canRevoke key.
         */
        public RTInviteLinkActivity_.InviteLinkIntentBuilder setGroupId(long groupId) {
            return super.extra("groupId", groupId);
        }

        public RTInviteLinkActivity_.InviteLinkIntentBuilder setCanRevoke(boolean canRevoke) {
            return super.extra("canRevoke", canRevoke);
        }

    }

}
