// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.maps:android), which no registry here serves.
// A map is a renderer: this view draws no tiles; it holds the map's camera and listeners, and shows
// the view annotations (markers) that the app adds as its children.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap();
    private final ViewAnnotationManager viewAnnotationManager = new ViewAnnotationManager(this);
    private final LocationComponentPlugin locationComponentPlugin = new LocationComponentPlugin();
    private final ScaleBarPlugin scaleBarPlugin = new ScaleBarPlugin();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public ViewAnnotationManager getViewAnnotationManager() {
        return viewAnnotationManager;
    }

    public LocationComponentPlugin getLocationComponentPlugin() {
        return locationComponentPlugin;
    }

    public ScaleBarPlugin getScaleBarPlugin() {
        return scaleBarPlugin;
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }
}
