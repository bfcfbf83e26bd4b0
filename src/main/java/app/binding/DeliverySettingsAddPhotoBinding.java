/*
 * Gives typed access to the views of the activity_delivery_settings_add_photo layout. Callers
 * either use inflate, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one that is absent. If all are found, it hands them to the private constructor, so an instance
 * exists only when every field is non-null. The root must be a DrawerLayout, and it is exposed
 * both through getRoot and as the drawerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;

public final class DeliverySettingsAddPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same object as drawerLayout,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding built from the app bar child rather than the raw view, so the app bar's own
   * children are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final Button addPhotoCodReceiptButton;

  @NonNull
  public final Button completeDeliveryButton;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not found by id: bind fills this by casting the root, so it is the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout codPhotoLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final TextView attachPhotoText;

  @NonNull
  public final TextView codAmountText;

  @NonNull
  public final TextView photosAddedText;

  @NonNull
  public final TextView codReceiptPhotosAddedText;

  @NonNull
  public final TextView uploadReceiptPhotoText;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the
   * constructor stores the references as given without checking them again.
   */
  private DeliverySettingsAddPhotoBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button addPhotoButton,
      @NonNull Button addPhotoCodReceiptButton, @NonNull Button completeDeliveryButton,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout codPhotoLayout, @NonNull RelativeLayout contentLayout,
      @NonNull OverlayLoadingView loadingView, @NonNull TextView attachPhotoText,
      @NonNull TextView codAmountText, @NonNull TextView photosAddedText,
      @NonNull TextView codReceiptPhotosAddedText, @NonNull TextView uploadReceiptPhotoText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoCodReceiptButton = addPhotoCodReceiptButton;
    this.completeDeliveryButton = completeDeliveryButton;
    this.composeView = composeView;
    this.drawerLayout = drawerLayout;
    this.codPhotoLayout = codPhotoLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.attachPhotoText = attachPhotoText;
    this.codAmountText = codAmountText;
    this.photosAddedText = photosAddedText;
    this.codReceiptPhotosAddedText = codReceiptPhotosAddedText;
    this.uploadReceiptPhotoText = uploadReceiptPhotoText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so it can supply layout params.
   * The root is then added by hand only when attachToParent is true, so a true flag needs a
   * non-null parent or addView fails.
   */
  @NonNull
  public static DeliverySettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_settings_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySettingsAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the failed lookup, skips the return and
    // reaches the throw below. For example, if button_complete_delivery is absent, the first three
    // lookups pass, the fourth breaks, and the message names that id.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is handed to AppBarBinding.bind immediately, before any later id is
      // looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_add_photo;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.button_add_photo_cod_receipt;
      Button addPhotoCodReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoCodReceiptButton == null) {
        break missingId;
      }

      id = R.id.button_complete_delivery;
      Button completeDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (completeDeliveryButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast without an id lookup, so id still holds the compose view's value here. A
      // root that is not a DrawerLayout throws ClassCastException, but only after the five lookups
      // above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_cod_photo;
      LinearLayout codPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (codPhotoLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_attach_photo;
      TextView attachPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (attachPhotoText == null) {
        break missingId;
      }

      id = R.id.text_cod_amount;
      TextView codAmountText = ViewBindings.findChildViewById(rootView, id);
      if (codAmountText == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added;
      TextView photosAddedText = ViewBindings.findChildViewById(rootView, id);
      if (photosAddedText == null) {
        break missingId;
      }

      id = R.id.text_no_of_photos_added_cod_receipt;
      TextView codReceiptPhotosAddedText = ViewBindings.findChildViewById(rootView, id);
      if (codReceiptPhotosAddedText == null) {
        break missingId;
      }

      id = R.id.text_upload_receipt_photo;
      TextView uploadReceiptPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptPhotoText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no constructor argument is null.
      return new DeliverySettingsAddPhotoBinding((DrawerLayout) rootView, binding_appBar,
          addPhotoButton, addPhotoCodReceiptButton, completeDeliveryButton, composeView,
          drawerLayout, codPhotoLayout, contentLayout, loadingView, attachPhotoText, codAmountText,
          photosAddedText, codReceiptPhotosAddedText, uploadReceiptPhotoText);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
