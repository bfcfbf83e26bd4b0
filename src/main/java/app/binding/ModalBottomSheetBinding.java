/*
 * Binds the modal bottom sheet layout, rooted at a RelativeLayout, to final fields for a
 * PrimaryButton, a divider, two close icons, the title container and the title and message texts.
 * inflate builds the view tree and bind collects the seven required descendants. Both paths end in
 * bind, so a layout missing any of these ids fails when the binding is created rather than later
 * when a field is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ModalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonProceed;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivModalCloseGray;

  @NonNull
  public final ImageView ivModalCloseRed;

  @NonNull
  public final ConstraintLayout llModalTitleContainer;

  @NonNull
  public final TextView modalMessage;

  @NonNull
  public final TextView modalTitle;

  private ModalBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonProceed, @NonNull View divider,
      @NonNull ImageView ivModalCloseGray, @NonNull ImageView ivModalCloseRed,
      @NonNull ConstraintLayout llModalTitleContainer, @NonNull TextView modalMessage,
      @NonNull TextView modalTitle) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.divider = divider;
    this.ivModalCloseGray = ivModalCloseGray;
    this.ivModalCloseRed = ivModalCloseRed;
    this.llModalTitleContainer = llModalTitleContainer;
    this.modalMessage = modalMessage;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false. The root then gets the parent's layout
    // parameters, yet inflate returns the root itself. With attach set to true, inflate would
    // return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_modal_bottom_sheet, parent, false);
    // Here the root is added by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the break path below knows which one failed. The order here
    // decides which id is reported when several are missing: a layout lacking both modal_message
    // and modal_title reports modal_message.
    missingId: {
      id = R.id.button_proceed;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      PrimaryButton buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_modal_close_gray;
      ImageView ivModalCloseGray = ViewBindings.findChildViewById(rootView, id);
      if (ivModalCloseGray == null) {
        break missingId;
      }

      id = R.id.iv_modal_close_red;
      ImageView ivModalCloseRed = ViewBindings.findChildViewById(rootView, id);
      if (ivModalCloseRed == null) {
        break missingId;
      }

      id = R.id.ll_modal_title_container;
      ConstraintLayout llModalTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llModalTitleContainer == null) {
        break missingId;
      }

      id = R.id.modal_message;
      TextView modalMessage = ViewBindings.findChildViewById(rootView, id);
      if (modalMessage == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // The root cast runs only once every child is found, so a root that is not a RelativeLayout
      // but has all children fails here with ClassCastException.
      return new ModalBottomSheetBinding((RelativeLayout) rootView, buttonProceed, divider,
          ivModalCloseGray, ivModalCloseRed, llModalTitleContainer, modalMessage, modalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
