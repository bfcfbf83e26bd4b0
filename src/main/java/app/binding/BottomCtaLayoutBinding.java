/*
 * Gives typed access to the bottom call-to-action layout. inflate adds the layout's views directly
 * into a caller-supplied parent and binds that parent, so getRoot returns the parent itself; bind
 * looks up the single required LinearLayout and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class BottomCtaLayoutBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout ctaButtons;

  private BottomCtaLayoutBinding(View rootView, LinearLayout ctaButtons) {
    this.rootView = rootView;
    this.ctaButtons = ctaButtons;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BottomCtaLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflating straight into the parent leaves no separate root view, so a null parent is
    // rejected before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_cta_layout, parent);
    return bind(parent);
  }

  public static BottomCtaLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llCtaButtons;
      LinearLayout ctaButtons = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtons == null) {
        break missingId;
      }

      return new BottomCtaLayoutBinding(rootView, ctaButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
