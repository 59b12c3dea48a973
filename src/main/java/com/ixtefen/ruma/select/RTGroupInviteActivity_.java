/*
 * Subclass that binds the views, click handlers and groupId extra for RTGroupInviteActivity, and
 * builds intents that launch it. onCreate installs its own view-change notifier, registers itself
 * and reads the groupId extra before the parent's onCreate starts loading, then restores the
 * previous notifier. Each setContentView variant sends a notification after the content is set,
 * which runs onViewChanged to look up views, wire clicks and call setupShadow.
 * GroupInviteIntentBuilder writes groupId under the same "groupId" key that injectExtras_ reads.
 */
package com.ixtefen.ruma.select;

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

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGroupInviteActivity_
    extends RTGroupInviteActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance, so only this activity's content change triggers its
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before init_ so registerOnViewChangedListener attaches to this instance's
        // notifier, and restored afterwards so the previously current notifier is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate, because the parent starts LoadGroupInviteTask with
        // groupId there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets the findViewById lookups in onViewChanged find
        // the inflated views.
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

    public static RTGroupInviteActivity_.GroupInviteIntentBuilder intentBuilder(Context context) {
        return new RTGroupInviteActivity_.GroupInviteIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only below SDK level 5 does a first back press call onBackPressed here; in every
                // case the event still goes on to super.
                if ((SdkVersionHelper.getSdkInt()< 5)
                    &&(event.getRepeatCount() == 0)) {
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
        // Lookups return null when the layout lacks an id; the click wiring below checks for null,
        // but these fields are stored as found.
        selectView = ((RTBaseSelectView) hasViews.findViewById(R.id.rt_group_invite_select_view));
        viaContactsLayout = hasViews.findViewById(R.id.rt_layout_group_invite_via_contacts);
        viaLinkLayout = hasViews.findViewById(R.id.rt_layout_group_invite_via_link);
        rumpiContactsSection = hasViews.findViewById(R.id.rt_group_invite_via_rumpi_contacts_section_title);
        viaContactsText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_invite_via_contacts));
        viaLinkText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_invite_via_link));
        mobileContactsSection = hasViews.findViewById(R.id.rt_group_invite_via_mobile_contacts_section_title);
        viaLinkSpace = hasViews.findViewById(R.id.rt_group_invite_via_link_space);
        {
            View view = hasViews.findViewById(R.id.rt_iv_invite_via_contacts_info);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        RTGroupInviteActivity_.this.showInviteContactsInfo();
                    }

                }
                );
            }
        }
        {
            if (viaContactsLayout!= null) {
                viaContactsLayout.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        RTGroupInviteActivity_.this.openMobileContacts();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_iv_invite_via_link_info);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        RTGroupInviteActivity_.this.showInviteLinkInfo();
                    }

                }
                );
            }
        }
        {
            if (viaLinkLayout!= null) {
                viaLinkLayout.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        RTGroupInviteActivity_.this.openInviteLink();
                    }

                }
                );
            }
        }
        // Called last because it uses selectView and the section views found above.
        setupShadow();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Without extras or the key, groupId keeps its current value, which is 0 on a fresh
        // instance.
        if (extras_!= null) {
            if (extras_.containsKey("groupId")) {
                this.groupId = extras_.getLong("groupId");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reading the extras again lets the new intent's groupId replace the old one.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class GroupInviteIntentBuilder
        extends ActivityIntentBuilder<RTGroupInviteActivity_.GroupInviteIntentBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public GroupInviteIntentBuilder(Context context) {
            super(context, RTGroupInviteActivity_.class);
        }

        /**
         * Starts from the first launcher present, in this order: support fragment, platform
         * fragment, activity context; any other context falls back to startActivity with no
         * result. lastOptions goes to the platform fragment or plain context only from Jelly Bean
         * on, where those overloads exist.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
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

        public RTGroupInviteActivity_.GroupInviteIntentBuilder groupId(long groupId) {
            // Uses the key that injectExtras_ reads when the activity starts.
            return super.extra("groupId", groupId);
        }

    }

}
