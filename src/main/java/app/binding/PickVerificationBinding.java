/*
 * Gives typed access to the views of the activity_pick_verification layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and hand its root to bind, and bind
 * may also be called on a tree inflated elsewhere. bind checks each required view in a fixed order
 * and returns an instance only when all are present; contentLayout is the root itself rather than
 * a looked-up child. Several views come in plain and overlay variants, and each variant is a
 * separate required field, so both must exist in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class PickVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the app_bar id and typed as a Toolbar, so a layout that places a different widget
   * under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryButton doneButton;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView qrCodeOverlayImage;

  @NonNull
  public final ImageView ryoFallingImage;

  @NonNull
  public final ImageView copyImage;

  /**
   * Not a child view: bind fills it with the root, so changes made through it act on the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  /**
   * A ConstraintLayout Group refers to other views by id rather than containing them. It is still
   * looked up like any other view and must be present for bind to succeed.
   */
  @NonNull
  public final Group lspPinGroup;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView failedToRetrieveText;

  @NonNull
  public final TextView lspIdLabel;

  @NonNull
  public final TextView lspIdLabelOverlay;

  @NonNull
  public final TextView lspIdValue;

  @NonNull
  public final TextView lspIdValueOverlay;

  @NonNull
  public final TextView lspPinLabel;

  @NonNull
  public final TextView lspPinValue;

  @NonNull
  public final TextView mobileNumberLabel;

  @NonNull
  public final TextView mobileNumberLabelOverlay;

  @NonNull
  public final TextView mobileNumberValue;

  @NonNull
  public final TextView mobileNumberValueOverlay;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerBottomOverlay;

  @NonNull
  public final View dividerMidOverlay;

  @NonNull
  public final View dividerTopOverlay;

  /**
   * Private, so instances exist only through bind, after each argument has passed its null check.
   * The parameter order must match the call at the end of bind.
   */
  private PickVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull PrimaryButton doneButton, @NonNull ImageView qrCodeImage,
      @NonNull ImageView qrCodeOverlayImage, @NonNull ImageView ryoFallingImage,
      @NonNull ImageView copyImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout successLayout,
      @NonNull Group lspPinGroup, @NonNull ImageButton backButton,
      @NonNull ImageButton refreshButton, @NonNull TextView toolbarTitle,
      @NonNull TextView failedToRetrieveText, @NonNull TextView lspIdLabel,
      @NonNull TextView lspIdLabelOverlay, @NonNull TextView lspIdValue,
      @NonNull TextView lspIdValueOverlay, @NonNull TextView lspPinLabel,
      @NonNull TextView lspPinValue, @NonNull TextView mobileNumberLabel,
      @NonNull TextView mobileNumberLabelOverlay, @NonNull TextView mobileNumberValue,
      @NonNull TextView mobileNumberValueOverlay, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View dividerBottomOverlay,
      @NonNull View dividerMidOverlay, @NonNull View dividerTopOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.doneButton = doneButton;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeOverlayImage = qrCodeOverlayImage;
    this.ryoFallingImage = ryoFallingImage;
    this.copyImage = copyImage;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.successLayout = successLayout;
    this.lspPinGroup = lspPinGroup;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.toolbarTitle = toolbarTitle;
    this.failedToRetrieveText = failedToRetrieveText;
    this.lspIdLabel = lspIdLabel;
    this.lspIdLabelOverlay = lspIdLabelOverlay;
    this.lspIdValue = lspIdValue;
    this.lspIdValueOverlay = lspIdValueOverlay;
    this.lspPinLabel = lspPinLabel;
    this.lspPinValue = lspPinValue;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberLabelOverlay = mobileNumberLabelOverlay;
    this.mobileNumberValue = mobileNumberValue;
    this.mobileNumberValueOverlay = mobileNumberValueOverlay;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerBottomOverlay = dividerBottomOverlay;
    this.dividerMidOverlay = dividerMidOverlay;
    this.dividerTopOverlay = dividerTopOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, typed as ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static PickVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither receives container layout params nor is
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated root; letting the inflater
    // attach would return the parent instead. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_pick_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickVerificationBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // A break anywhere in this block skips the remaining lookups and the return. Execution
    // continues at the resource-name lookup and throw that follow the block.
    missingId: {
      id = R.id.app_bar;
      // The lookup casts its result to the declared type. A view of another class here throws
      // ClassCastException rather than taking the missing-id path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button_done;
      PrimaryButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.image_qr_code_overlay;
      ImageView qrCodeOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeOverlayImage == null) {
        break missingId;
      }

      id = R.id.image_ryo_falling;
      ImageView ryoFallingImage = ViewBindings.findChildViewById(rootView, id);
      if (ryoFallingImage == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is recorded and the missing-id path can
      // never name it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layout_loading_view;
      // The loading and success layouts are separate required children. bind only records them and
      // does not change their visibility.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.layout_success_view;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.lsp_pin_group;
      Group lspPinGroup = ViewBindings.findChildViewById(rootView, id);
      if (lspPinGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_failed_to_retrieve;
      TextView failedToRetrieveText = ViewBindings.findChildViewById(rootView, id);
      if (failedToRetrieveText == null) {
        break missingId;
      }

      id = R.id.tv_lsp_id_label;
      TextView lspIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (lspIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_lsp_id_label_overlay;
      // Each overlay view is checked separately from its plain counterpart. A layout that has
      // tv_lsp_id_label but lacks tv_lsp_id_label_overlay still fails here.
      TextView lspIdLabelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lspIdLabelOverlay == null) {
        break missingId;
      }

      id = R.id.tv_lsp_id_value;
      TextView lspIdValue = ViewBindings.findChildViewById(rootView, id);
      if (lspIdValue == null) {
        break missingId;
      }

      id = R.id.tv_lsp_id_value_overlay;
      TextView lspIdValueOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lspIdValueOverlay == null) {
        break missingId;
      }

      id = R.id.tv_lsp_pin;
      TextView lspPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (lspPinLabel == null) {
        break missingId;
      }

      id = R.id.tv_lsp_pin_value;
      TextView lspPinValue = ViewBindings.findChildViewById(rootView, id);
      if (lspPinValue == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_label;
      TextView mobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_label_overlay;
      TextView mobileNumberLabelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabelOverlay == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_value;
      TextView mobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_value_overlay;
      TextView mobileNumberValueOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValueOverlay == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      // The divider views are required even though they are plain Views, so removing any of them
      // from the layout makes bind throw.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom_overlay;
      View dividerBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomOverlay == null) {
        break missingId;
      }

      id = R.id.view_divider_mid_overlay;
      View dividerMidOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerMidOverlay == null) {
        break missingId;
      }

      id = R.id.view_divider_top_overlay;
      View dividerTopOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopOverlay == null) {
        break missingId;
      }

      // The root is cast again for the private field; contentLayout already holds the same object.
      return new PickVerificationBinding((ConstraintLayout) rootView, toolbar, doneButton,
          qrCodeImage, qrCodeOverlayImage, ryoFallingImage, copyImage, contentLayout,
          loadingLayout, successLayout, lspPinGroup, backButton, refreshButton, toolbarTitle,
          failedToRetrieveText, lspIdLabel, lspIdLabelOverlay, lspIdValue, lspIdValueOverlay,
          lspPinLabel, lspPinValue, mobileNumberLabel, mobileNumberLabelOverlay, mobileNumberValue,
          mobileNumberValueOverlay, divider1, divider2, divider3, divider4, dividerBottomOverlay,
          dividerMidOverlay, dividerTopOverlay);
    }
    // Reached only by a break, with id still naming the first failed lookup. For example, if both
    // tv_lsp_pin and view_divider2 are missing, the message names tv_lsp_pin, since it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
