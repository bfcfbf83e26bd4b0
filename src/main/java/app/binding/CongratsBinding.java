/*
 * Wraps a congratulations view whose root is a LinearLayout holding one image and one text view,
 * and gives typed references to both. Only bind exists, so the caller supplies a view that is
 * already inflated, and bind looks up each child by id and fails on the first one absent.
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

public final class CongratsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCongrats;

  @NonNull
  public final TextView textViewCongrats;

  private CongratsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCongrats,
      @NonNull TextView textViewCongrats) {
    this.rootView = rootView;
    this.imageCongrats = imageCongrats;
    this.textViewCongrats = textViewCongrats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id keeps the last id tried, so when the block breaks it names the view that was not found;
    // image_congrats is checked before textview_congrats.
    missingId: {
      id = R.id.image_congrats;
      ImageView imageCongrats = ViewBindings.findChildViewById(rootView, id);
      if (imageCongrats == null) {
        break missingId;
      }

      id = R.id.textview_congrats;
      TextView textViewCongrats = ViewBindings.findChildViewById(rootView, id);
      if (textViewCongrats == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CongratsBinding((LinearLayout) rootView, imageCongrats, textViewCongrats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
