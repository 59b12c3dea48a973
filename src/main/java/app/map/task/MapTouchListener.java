/*
 * Forwards touch events from a view to the static MapFragment.onSearchBarTouch, together with the
 * fragment and its MapPickerBinding.
 */
package app.map.task;

import android.view.MotionEvent;
import android.view.View;

import app.binding5.MapPickerBinding;

import id.belvotra.profile.page.map.fragment.MapFragment;

public final class MapTouchListener implements View.OnTouchListener {

    public final MapFragment mapFragment;

    public final MapPickerBinding touchHandler;

    public MapTouchListener(MapPickerBinding mapPickerBinding, MapFragment mapFragment) {
        this.mapFragment = mapFragment;
        this.touchHandler = mapPickerBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MapFragment.onSearchBarTouch(this.mapFragment, this.touchHandler, view, motionEvent);
    }
}
