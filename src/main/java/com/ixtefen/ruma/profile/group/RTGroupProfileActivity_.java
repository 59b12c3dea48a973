/*
 * Subclasses the group profile activity to bind click handlers to views looked up by id whenever a
 * content view is set, and to route activity results by request code to the parent's handlers.
 * During onCreate it installs its own view-change notifier so that it registers itself as a
 * listener. Each setContentView variant then triggers onViewChanged, which attaches the handlers
 * to the new hierarchy.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGroupProfileActivity_ extends RTGroupProfileActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is installed while creation runs, so the registration in init_
        // lands on it; afterwards the previous notifier is put back, so other objects keep the one
        // they had.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every content change lets onViewChanged bind listeners to the newly set
        // views.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, the first back key press is forwarded to onBackPressed before the
        // normal key handling.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each listener is attached only if its view exists in the current layout, so layouts that
        // lack one of these ids still work.
        View view_layout_group_members = hasViews.findViewById(R.id.rt_layout_group_members);
        if (view_layout_group_members!= null) {
            view_layout_group_members.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openMemberList();
                }

            });
        }
        View view_layout_add_member = hasViews.findViewById(R.id.rt_layout_add_member);
        if (view_layout_add_member!= null) {
            view_layout_add_member.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    inviteMember();
                }

            });
        }
        View view_layout_group_owner = hasViews.findViewById(R.id.rt_layout_group_owner);
        if (view_layout_group_owner!= null) {
            view_layout_group_owner.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    openGroupOwner();
                }

            });
        }
        View view_et_group_name = hasViews.findViewById(R.id.rt_et_group_name);
        if (view_et_group_name!= null) {
            view_et_group_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Tapping the group name opens the name editor.
                    setupShadow();
                }

            });
        }
        View view_layout_group_description = hasViews.findViewById(R.id.rt_layout_group_description);
        if (view_layout_group_description!= null) {
            view_layout_group_description.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showEditDescriptionDialog();
                }

            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent's handling runs first. Then 1000 goes to the avatar result, 100 to the invite
        // result and 1101 to the camera result, and any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                onAvatarResult(resultCode, data);
                break;
            case 100:
                showKickedDialog(resultCode);
                break;
            case 1101:
                onCropResult(resultCode, data);
                break;
            default:
                break;
        }
    }

}
