/*
 * Gives typed access to a spinner and its label inside an already inflated view. bind looks up
 * both by id and fails with the missing id's resource name when either is absent.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/** ViewBinding for a labelled spinner. */
public final class LabelSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView text;

  private LabelSpinnerBinding(@NonNull View rootView, @NonNull Spinner spinner,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is kept as a plain View without a cast, so any view that contains both children can
   * be bound. The spinner is checked first, so when both are missing the message names the
   * spinner's id.
   */
  @NonNull
  public static LabelSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.tvLabel;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LabelSpinnerBinding(rootView, spinner, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
