/*
 * Gives callers the MapView held by whatever class implements it.
 */
package app.map;

import com.google.android.gms.maps.MapView;

public interface MapViewProvider {
    MapView getMapView();
}
