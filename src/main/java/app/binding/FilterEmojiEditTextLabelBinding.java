/*
 * Connects an existing view to its FilterEmojiEditText and label text view. Only bind is offered,
 * so the caller must already hold the root view, which is kept as a plain View with no cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class FilterEmojiEditTextLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FilterEmojiEditText editText;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so bind is the only entry point and it passes two non-null views.
   */
  private FilterEmojiEditTextLabelBinding(@NonNull View rootView,
      @NonNull FilterEmojiEditText editText, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterEmojiEditTextLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      FilterEmojiEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new FilterEmojiEditTextLabelBinding(rootView, editText, tvLabel);
    }
    // Resolves the failed ID to its resource name; the thrown NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
