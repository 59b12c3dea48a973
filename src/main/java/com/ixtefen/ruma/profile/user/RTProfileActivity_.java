/*
 * Extends the profile activity so that, once a layout is set, each known profile row or field gets
 * a click listener that calls the matching edit or show method inherited from the parent. onCreate
 * makes this instance's notifier the current one, registers the activity as a listener, runs the
 * parent onCreate and then restores the previous notifier. Every setContentView overload calls the
 * parent first and then notifies, which runs onViewChanged against the views just attached.
 * Separately, the back key is routed by hand on very old platforms and one options-menu item is
 * handled here.
 */
package com.ixtefen.ruma.profile.user;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTProfileActivity_
        extends RTProfileActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Collects the listeners registered while it is the current notifier during onCreate; the
     * setContentView overloads later tell them the views exist.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before registering, because the static register call adds to
        // whichever notifier is current at that moment; restoring the previous one afterwards
        // stops objects created later from attaching to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        // The parent runs while this notifier is still current, so if it sets its layout here, the
        // click bindings happen before onCreate returns.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The bundle is not used; the call adds this activity to the current notifier, so it only
     * works after the swap in onCreate.
     */
    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The parent attaches the views first so findViewById in onViewChanged can find them;
        // notifying earlier would find nothing and bind no listeners.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same order as the layout-id overload: attach the view, then notify.
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        // Same order again, so all three overloads trigger the bindings.
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On very old platforms the back key is routed to onBackPressed by hand
        if (SdkVersionHelper.getSdkInt() < 5) {
            // Only the first press counts, so a held key that repeats does not call onBackPressed
            // again.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        // The event still reaches the parent in every case, including after onBackPressed has run
        // above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on each notify, so every setContentView call binds fresh listeners onto the current
     * views. A view missing from the layout is skipped by its null check instead of failing.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        {
            View view = hasViews.findViewById(R.id.rt_layout_qrcode);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.showQrCode();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_university);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editUniversity();
                    }
                });
            }
        }
        {
            // The age row and the age field below both open the same birthday editor.
            View view = hasViews.findViewById(R.id.rt_layout_age);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editBirthday();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_et_age);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editBirthday();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_current_location);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editLocation();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_tv_reply);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.showReplyDialog();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_high_school);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editHighSchool();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_whatsup);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editStatus();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_relationship);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editRelationship();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_home_town);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editHomeTown();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_company);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editCompany();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.rt_layout_hobby);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editHobby();
                    }
                });
            }
        }
        {
            // The nickname field opens the name editor on a click rather than only taking typed
            // text.
            View view = hasViews.findViewById(R.id.rt_et_nickname);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RTProfileActivity_.this.editName();
                    }
                });
            }
        }
    }

    /**
     * The options item is consumed here: setupShadow runs and true stops further handling; every
     * other item falls through to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rt_menu_options) {
            setupShadow();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
