/*
 * Binds the placed-at-location screen layout, rooted at a DrawerLayout, to final fields. These
 * cover a nested app bar binding, photo and delivery buttons, four location toggle buttons, an
 * other-location card with its emoji-filtering text field, an SMS verification code field and
 * header, a content layout and a loading overlay. The one-argument inflate delegates to the
 * three-argument one with no parent, which then calls bind. bind checks each required id in a
 * fixed order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class PlacedAtLocationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A binding object for the included app bar layout rather than a plain view; the app bar's own
   * children are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButton buttonAddPhoto;

  @NonNull
  public final PrimaryButton buttonCompleteDelivery;

  @NonNull
  public final ToggleButton buttonDoorGate;

  @NonNull
  public final ToggleButton buttonOther;

  @NonNull
  public final Button buttonResendSms;

  @NonNull
  public final ToggleButton buttonRiser;

  @NonNull
  public final ToggleButton buttonShoeRack;

  @NonNull
  public final CardView cardViewOtherLocation;

  /**
   * Refers to the same DrawerLayout as the root; bind takes it by casting rootView instead of by a
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FilterEmojiEditText editTextOtherLocation;

  @NonNull
  public final EditText editTextVerificationCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final TextView textInstructionsPhoto;

  @NonNull
  public final TextView textLabelPlacedAtLocation;

  @NonNull
  public final TextView textNoOfPhotosAdded;

  @NonNull
  public final View verificationSmsDivider;

  @NonNull
  public final TextView verificationSmsHeader;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it.
   */
  private PlacedAtLocationBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull PrimaryButton buttonAddPhoto, @NonNull PrimaryButton buttonCompleteDelivery,
      @NonNull ToggleButton buttonDoorGate, @NonNull ToggleButton buttonOther,
      @NonNull Button buttonResendSms, @NonNull ToggleButton buttonRiser,
      @NonNull ToggleButton buttonShoeRack, @NonNull CardView cardViewOtherLocation,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterEmojiEditText editTextOtherLocation,
      @NonNull EditText editTextVerificationCode, @NonNull LinearLayout layoutContent,
      @NonNull OverlayLoadingView loadingView, @NonNull TextView textInstructionsPhoto,
      @NonNull TextView textLabelPlacedAtLocation, @NonNull TextView textNoOfPhotosAdded,
      @NonNull View verificationSmsDivider, @NonNull TextView verificationSmsHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.buttonDoorGate = buttonDoorGate;
    this.buttonOther = buttonOther;
    this.buttonResendSms = buttonResendSms;
    this.buttonRiser = buttonRiser;
    this.buttonShoeRack = buttonShoeRack;
    this.cardViewOtherLocation = cardViewOtherLocation;
    this.drawerLayout = drawerLayout;
    this.editTextOtherLocation = editTextOtherLocation;
    this.editTextVerificationCode = editTextVerificationCode;
    this.layoutContent = layoutContent;
    this.loadingView = loadingView;
    this.textInstructionsPhoto = textInstructionsPhoto;
    this.textLabelPlacedAtLocation = textLabelPlacedAtLocation;
    this.textNoOfPhotosAdded = textNoOfPhotosAdded;
    this.verificationSmsDivider = verificationSmsDivider;
    this.verificationSmsHeader = verificationSmsHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach set to false, so the addView branch is skipped and no parent
   * is needed. Without a parent, LayoutInflater does not apply the root's own layout parameters
   * from the XML.
   */
  @NonNull
  public static PlacedAtLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacedAtLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that inflate returns the inflated root rather than parent. parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_placed_at_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacedAtLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is found as a plain View and wrapped by AppBarBinding.bind before the
      // remaining checks. As a result, the nested binding is already built when a later id turns
      // out to be missing and the call throws.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      PrimaryButton buttonAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      PrimaryButton buttonCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.button_door_gate;
      ToggleButton buttonDoorGate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoorGate == null) {
        break missingId;
      }

      id = R.id.button_other;
      ToggleButton buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.button_resend_sms;
      Button buttonResendSms = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendSms == null) {
        break missingId;
      }

      id = R.id.button_riser;
      ToggleButton buttonRiser = ViewBindings.findChildViewById(rootView, id);
      if (buttonRiser == null) {
        break missingId;
      }

      id = R.id.button_shoe_rack;
      ToggleButton buttonShoeRack = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoeRack == null) {
        break missingId;
      }

      id = R.id.card_view_other_location;
      CardView cardViewOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOtherLocation == null) {
        break missingId;
      }

      // No lookup for the drawer: the root itself is cast, leaving id untouched. A root that is
      // not a DrawerLayout throws ClassCastException here, after the app bar and the first seven
      // children have already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_other_location;
      FilterEmojiEditText editTextOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_verification_code;
      EditText editTextVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_instructions_photo;
      TextView textInstructionsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionsPhoto == null) {
        break missingId;
      }

      id = R.id.text_label_placed_at_location;
      TextView textLabelPlacedAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPlacedAtLocation == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView textNoOfPhotosAdded = ViewBindings.findChildViewById(rootView, id);
      if (textNoOfPhotosAdded == null) {
        break missingId;
      }

      id = R.id.verification_sms_divider;
      View verificationSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (verificationSmsDivider == null) {
        break missingId;
      }

      id = R.id.verification_sms_header;
      TextView verificationSmsHeader = ViewBindings.findChildViewById(rootView, id);
      if (verificationSmsHeader == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and drawerLayout are the same
      // object.
      return new PlacedAtLocationBinding((DrawerLayout) rootView, binding_appBar, buttonAddPhoto,
          buttonCompleteDelivery, buttonDoorGate, buttonOther, buttonResendSms, buttonRiser,
          buttonShoeRack, cardViewOtherLocation, drawerLayout, editTextOtherLocation,
          editTextVerificationCode, layoutContent, loadingView, textInstructionsPhoto,
          textLabelPlacedAtLocation, textNoOfPhotosAdded, verificationSmsDivider,
          verificationSmsHeader);
    }
    // Example: if button_riser is absent, the earlier ids all resolve and the break leaves id at
    // R.id.button_riser. The message names that entry, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
