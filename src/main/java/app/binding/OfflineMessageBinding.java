/*
 * Wraps an already-built view whose root is a LinearLayout holding the offline message text. The
 * class has no inflate method, so it is used by passing bind a view that was created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class OfflineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageYouAreOffline;

  private OfflineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageYouAreOffline) {
    this.rootView = rootView;
    this.messageYouAreOffline = messageYouAreOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.message_you_are_offline;
      TextView messageYouAreOffline = ViewBindings.findChildViewById(rootView, id);
      if (messageYouAreOffline == null) {
        break missingId;
      }

      // Reached only once the message view is found. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new OfflineMessageBinding((LinearLayout) rootView, messageYouAreOffline);
    }
    // The only id this method can ever report is message_you_are_offline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
