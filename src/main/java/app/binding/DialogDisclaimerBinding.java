/*
 * Binds the five named children of R.layout.dialog_disclaimer: a primary action button, a close
 * image, title and message texts and a scroll view. inflate builds the tree and bind resolves each
 * child by id before the private constructor stores them. As a result, an instance exists only
 * when every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id action_btn, and closeButton below by ivClose, as an ImageView rather than a
   * Button.
   */
  @NonNull
  public final PrimaryButton actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton actionButton, @NonNull ImageView closeButton,
      @NonNull TextView messageText, @NonNull ScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant here. parent must be non-null when attachToParent is true. The
   * inflater is always called with attach false, so bind receives the layout root rather than the
   * parent.
   */
  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Checks run top to bottom and stop at the first absent view. For example, a layout lacking
    // scroll_view breaks at the fourth check, and title_txt is never looked up.
    missingId: {
      id = R.id.action_btn;
      PrimaryButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException once all five lookups succeed.
      return new DialogDisclaimerBinding((ConstraintLayout) rootView, actionButton, closeButton,
          messageText, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
