/*
 * Connects ActionButtonStartRouteFragment to its inflated layout: the constructor wires the click,
 * and unbind undoes it by dropping the target and detaching the listener from the stored view.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

/**
 * Binds the start-route floating button so a click calls target.onStartRouteClick. The found view
 * is also kept in startRouteView.
 */
public class ActionButtonStartRouteFragment_ViewBinding implements Unbinder {
  private ActionButtonStartRouteFragment target;

  private View startRouteView;

  @UiThread
  public ActionButtonStartRouteFragment_ViewBinding(final ActionButtonStartRouteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.button_floating_start_route, "method 'onStartRouteClick'");
    startRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartRouteClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target = null;

    // The listener is removed before the reference is dropped, since startRouteView is the only
    // handle the binder keeps to the view.
    startRouteView.setOnClickListener(null);
    startRouteView = null;
  }
}
