/*
 * Fills the activity's garvero fields from the launching intent's extras before the base class's
 * onCreate runs. These fields are group name and id, garvero name and id, member info, user role
 * and type. It reads them again whenever a new intent is set. Each setContentView override
 * forwards to the base and then fires the activity's own view-change notifier.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that fills its garvero fields from the starting intent's extras and reports content
 * changes through its own notifier.
 */
public final class RTCreateMoneyGarveroBaseActivity_ extends GarveroBaseActivity implements HasViews {
    
    /**
     * Notifier owned by this activity; it is the current static notifier only while onCreate runs.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping this notifier in and restoring the previous one afterwards keeps anything
        // registered during super.onCreate on this activity's notifier only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // Runs before super.onCreate so the base class already sees the extras' values.
        initExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
        
    /**
     * The bundle argument is ignored; all values come from getIntent().
     */
    private void initExtras(Bundle extras) {
        readIntentExtras();
    }
    
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, below SDK 5 the platform does not call onBackPressed itself,
        // so a first, non-repeated press calls it here.
        if ((SdkVersionHelper.getSdkInt()<5) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // super still runs for every key, so default key handling is kept.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the extras of the current intent into the activity's fields.
     */
    private void readIntentExtras() {
        // With no extras bundle every field keeps its current value, and below each key is copied
        // only when present, so absent keys never overwrite.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ == null) {
            return ;
        }
        if (extras_.containsKey("EXTRA_GROUP_NAME")) {
            groupName = extras_.getString("EXTRA_GROUP_NAME");
        }
        if (extras_.containsKey("garveroName")) {
            garveroName = extras_.getString("garveroName");
        }
        if (extras_.containsKey("EXTRA_GROUP_ID")) {
            groupId = extras_.getLong("EXTRA_GROUP_ID");
        }
        if (extras_.containsKey("currentMemberInfo")) {
            currentMemberInfo = extras_.getParcelable("currentMemberInfo");
        }
        if (extras_.containsKey("EXTRA_USER_AS")) {
            userAs = extras_.getInt("EXTRA_USER_AS");
        }
        if (extras_.containsKey("garveroId")) {
            garveroId = extras_.getLong("garveroId");
        }
        if (extras_.containsKey("type")) {
            type = extras_.getString("type");
        }
    }
    
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // After super.setIntent, getIntent() returns the new intent; keys the new intent lacks
        // keep the values read from the old one.
        readIntentExtras();
    }
}
