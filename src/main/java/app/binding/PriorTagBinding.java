/*
 * Binds an existing LinearLayout holding an image, a text view and a plain View. bind finds the
 * three children in order and returns the holder, or throws a NullPointerException naming the
 * first ID not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class PriorTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView priorTagImage;

  @NonNull
  public final TextView priorTagText;

  /**
   * This is a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View priorContainer;

  private PriorTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView priorTagImage,
      @NonNull TextView priorTagText, @NonNull View priorContainer) {
    this.rootView = rootView;
    this.priorTagImage = priorTagImage;
    this.priorTagText = priorTagText;
    this.priorContainer = priorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_prior_tag;
      ImageView priorTagImage = ViewBindings.findChildViewById(rootView, id);
      if (priorTagImage == null) {
        break missingId;
      }

      id = R.id.text_prior_tag;
      TextView priorTagText = ViewBindings.findChildViewById(rootView, id);
      if (priorTagText == null) {
        break missingId;
      }

      id = R.id.view_prior_container;
      View priorContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing child is reported before
      // a wrong root type.
      return new PriorTagBinding((LinearLayout) rootView, priorTagImage, priorTagText,
          priorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
