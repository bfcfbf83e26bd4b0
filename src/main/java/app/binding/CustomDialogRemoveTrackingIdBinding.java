/*
 * Connects the four text views of the custom_dialog_remove_tracking_id layout to typed fields
 * under a RelativeLayout root. Two of them are exposed as action views and two as message and
 * tracking ID views. inflate creates the layout and passes its root to bind, which checks the IDs
 * in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class CustomDialogRemoveTrackingIdBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textActionProceed;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTrackingId;

  /**
   * Private: instances come only from bind, which supplies a non-null view for each field.
   */
  private CustomDialogRemoveTrackingIdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActionGoBack, @NonNull TextView textActionProceed,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.textActionGoBack = textActionGoBack;
    this.textActionProceed = textActionProceed;
    this.textViewMessage = textViewMessage;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects. Attaching, if requested, is done afterward with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_remove_tracking_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRemoveTrackingIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_action_go_back;
      TextView textActionGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_action_proceed;
      TextView textActionProceed = ViewBindings.findChildViewById(rootView, id);
      if (textActionProceed == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CustomDialogRemoveTrackingIdBinding((RelativeLayout) rootView, textActionGoBack,
          textActionProceed, textViewMessage, textViewTrackingId);
    }
    // Converts the ID of the failed lookup into its resource name so the message points at a
    // readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
