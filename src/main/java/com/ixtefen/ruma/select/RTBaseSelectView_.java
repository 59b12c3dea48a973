/*
 * Fills in RTBaseSelectView's view fields through the AndroidAnnotations view notifier. On the
 * first onFinishInflate it inflates the chat-select layout into itself and notifies, which calls
 * onViewChanged to look up each view by id and run initViews. create gives views built in code the
 * same path by calling onFinishInflate directly.
 */
package com.ixtefen.ruma.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.Space;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTScrollControllableRecyclerView;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTBaseSelectView_
		extends RTBaseSelectView
		implements OnViewChangedListener {

	/**
	 * Ensures the layout is inflated and the views are bound at most once per instance.
	 */
	private boolean viewInflated = false;
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	public RTBaseSelectView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerNotifier();
	}

	public RTBaseSelectView_(Context context, boolean multiSelect) {
		super(context, multiSelect);
		registerNotifier();
	}

	@Override
	public void onFinishInflate() {
		if (!viewInflated) {
			viewInflated = true;
			inflate(getContext(), R.layout.rt_activity_chat_select, this);
			// View's findViewById is final and generic, so this view hands the binder its lookup.
			viewChangedNotifier.notifyViewChanged(new HasViews() {
				@Override
				public View findViewById(int id) {
					return RTBaseSelectView_.this.findViewById(id);
				}
			});
		}
		super.onFinishInflate();
	}

	/**
	 * Installs this view's notifier as the global one just long enough to register this view as
	 * its listener, then restores the previous notifier so other registrations are unaffected.
	 */
	private void registerNotifier() {
		final OnViewChangedNotifier oldNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(oldNotifier);
	}

	/**
	 * A view built in code gets no framework onFinishInflate call, so it is made here to inflate
	 * and bind before the view is returned.
	 */
	public static RTBaseSelectView create(Context context, boolean multiSelect) {
		RTBaseSelectView_ view = new RTBaseSelectView_(context, multiSelect);
		view.onFinishInflate();
		return view;
	}

	/**
	 * Each id must exist in rt_activity_chat_select with the cast type, otherwise the cast throws.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		loadingView = (DataLoadingView) hasViews.findViewById(R.id.rt_data_loading_view);
		selectedList = (RTScrollControllableRecyclerView) hasViews.findViewById(R.id.rt_list_selected_contacts);
		emptyView = (RTTextView) hasViews.findViewById(R.id.rt_empty_view);
		selectedSection = hasViews.findViewById(R.id.rt_layout_selected_section);
		dividerSpace = (Space) hasViews.findViewById(R.id.rt_space_selected_section_divider);
		contactList = (ListView) hasViews.findViewById(R.id.rt_list_contacts);
		okButton = (RTButton) hasViews.findViewById(R.id.rt_btn_ok);
		initViews();
	}
}
