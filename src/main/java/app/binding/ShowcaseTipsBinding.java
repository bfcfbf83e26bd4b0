/*
 * Binds the waypoint_map_bubble_showcase_tips_view layout: a ConstraintLayout root holding a hint
 * image and action, description and highlighted texts. The one inflate overload inflates into the
 * parent's layout params, attaches only on request, and hands the root to bind. bind checks the
 * four views in order. It either returns a binding holding all of them or throws naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowcaseTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hintImage;

  /**
   * Filled from the constructor's actionText parameter; this field name matches the view id
   * tvAction.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView highlightedText;

  private ShowcaseTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hintImage,
      @NonNull TextView actionText, @NonNull TextView descriptionText,
      @NonNull TextView highlightedText) {
    this.rootView = rootView;
    this.hintImage = hintImage;
    // The parameter and field differ in name only; both refer to the view found under tvAction in
    // bind.
    this.tvAction = actionText;
    this.descriptionText = descriptionText;
    this.highlightedText = highlightedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets this layout's root even when a parent
    // is passed.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.waypoint_map_bubble_showcase_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookup order sets which id the error reports. If both ivHint and tvAction are missing,
      // only ivHint is named.
      id = weldadex.swiftninja.R.id.ivHint;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tvAction;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tvHighlighted;
      TextView highlightedText = ViewBindings.findChildViewById(rootView, id);
      if (highlightedText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class makes this cast throw after all four
      // lookups have succeeded.
      return new ShowcaseTipsBinding((ConstraintLayout) rootView, hintImage, actionText,
          descriptionText, highlightedText);
    }
    // id still holds the lookup that broke out of the block, and getResourceName maps it to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
