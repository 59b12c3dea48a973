/*
 * Subclass of the group dashboard that binds its views by id. onCreate installs its own
 * view-change notifier, registers itself as listener, runs the parent's onCreate and then restores
 * the previous notifier. Any setContentView during that call therefore reaches onViewChanged,
 * which looks up recyclerView and dataLoadingView. Every setContentView overload sends the
 * notification after the content is set.
 */
package com.ixtefen.ruma.garvero;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTGarveroGroupDashboardActivity_ extends RTGarveroGroupDashboardActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept and put back after super.onCreate, so the swap covers only
        // this activity's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5, the first back key press (repeat count 0) calls onBackPressed
        // directly. Every key event is still passed to the parent afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume the layout holds these view types under these ids.
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.rt_group_dashboard_recycler_view));
        dataLoadingView = ((DataLoadingView) hasViews.findViewById(R.id.rt_group_dashboard_data_loading_view));
    }
}
