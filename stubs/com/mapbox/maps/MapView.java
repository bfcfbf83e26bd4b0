// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.maps:android), which no registry here serves.
// A map is a renderer: this view draws no tiles; it holds the map's camera and listeners, shows
// the view annotations (markers) that the app adds as its children, draws the annotations of its
// annotation plugin under them, and takes every touch on it, handing a tap to those annotations.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final AnnotationPlugin annotationPlugin = new AnnotationPlugin(this);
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

    public AnnotationPlugin getAnnotationPlugin() {
        return annotationPlugin;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        annotationPlugin.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            annotationPlugin.tap(event.getX(), event.getY());
        }
        return true;
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }
}
