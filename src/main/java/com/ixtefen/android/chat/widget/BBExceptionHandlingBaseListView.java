package com.ixtefen.android.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.logging.core.Logger;

/**
 * Subclass of ListView that catches exceptions which would otherwise crash
 * the list while drawing or dispatching touch events.
 * 
 * IndexOutOfBoundsException and IllegalArgumentException thrown while drawing,
 * and IndexOutOfBoundsException thrown while dispatching a touch event, are
 * logged instead of terminating the calling sequence.
 */

public class BBExceptionHandlingBaseListView extends ListView {

	public BBExceptionHandlingBaseListView(Context context) {
		super(context);
	}

	public BBExceptionHandlingBaseListView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public BBExceptionHandlingBaseListView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		try {
			super.dispatchDraw(canvas);
		} catch (final IndexOutOfBoundsException e) {
			Logger.logException(e);
		} catch (final IllegalArgumentException e) {
			Logger.logException(e);
		}
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		boolean rv = false;
		try {
			rv = super.dispatchTouchEvent(ev);
		} catch (final IndexOutOfBoundsException e) {
			// When the exception is swallowed, the event is reported as not handled (false).
			Logger.logException(e);
		}
		return rv;
	}

}
