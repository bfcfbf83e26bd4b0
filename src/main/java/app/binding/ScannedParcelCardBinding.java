/*
 * Holds typed references to the views of card_view_scanned_parcel_list: a ComposeView label,
 * icons, nested layouts and text views for one card. inflate builds one card and passes it to
 * bind, taking a parent so that the card gets that parent's layout params. bind resolves fourteen
 * children in a fixed order, takes the LinearLayout root itself as container, and returns the
 * holder only if every child exists. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ScannedParcelCardBinding implements ViewBinding {
  /**
   * This is the same object as container, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an interop host view. The binding only holds the reference, and its content is set
   * elsewhere.
   */
  @NonNull
  public final ComposeView bucketNumberLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewScanIcon;

  @NonNull
  public final ImageView ivWarningNotHubInbounded;

  @NonNull
  public final LinearLayout layoutIvWarningNotHubInbounded;

  @NonNull
  public final LinearLayout layoutParcelInfo;

  @NonNull
  public final LinearLayout layoutTrackingId;

  /**
   * The field holds a ConstraintLayout, so a view with this ID of any other layout class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutTextHolder;

  @NonNull
  public final TextView textOrderTagPrior;

  @NonNull
  public final TextView textParcelTagRpu;

  @NonNull
  public final TextView textRemoveParcel;

  @NonNull
  public final TextView textViewParcelNotHubInbounded;

  @NonNull
  public final TextView textViewParcelSize;

  @NonNull
  public final TextView textViewScannedParcelCustomerName;

  @NonNull
  public final TextView textViewScannedParcelTrackingId;

  /**
   * All sixteen arguments are positional, and many share the type TextView or LinearLayout.
   * Reordering them in the call in bind still compiles but puts views in the wrong fields.
   */
  private ScannedParcelCardBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bucketNumberLabel, @NonNull LinearLayout container,
      @NonNull ImageView imageViewScanIcon, @NonNull ImageView ivWarningNotHubInbounded,
      @NonNull LinearLayout layoutIvWarningNotHubInbounded, @NonNull LinearLayout layoutParcelInfo,
      @NonNull LinearLayout layoutTrackingId, @NonNull ConstraintLayout relativeLayoutTextHolder,
      @NonNull TextView textOrderTagPrior, @NonNull TextView textParcelTagRpu,
      @NonNull TextView textRemoveParcel, @NonNull TextView textViewParcelNotHubInbounded,
      @NonNull TextView textViewParcelSize, @NonNull TextView textViewScannedParcelCustomerName,
      @NonNull TextView textViewScannedParcelTrackingId) {
    this.rootView = rootView;
    this.bucketNumberLabel = bucketNumberLabel;
    this.container = container;
    this.imageViewScanIcon = imageViewScanIcon;
    this.ivWarningNotHubInbounded = ivWarningNotHubInbounded;
    this.layoutIvWarningNotHubInbounded = layoutIvWarningNotHubInbounded;
    this.layoutParcelInfo = layoutParcelInfo;
    this.layoutTrackingId = layoutTrackingId;
    this.relativeLayoutTextHolder = relativeLayoutTextHolder;
    this.textOrderTagPrior = textOrderTagPrior;
    this.textParcelTagRpu = textParcelTagRpu;
    this.textRemoveParcel = textRemoveParcel;
    this.textViewParcelNotHubInbounded = textViewParcelNotHubInbounded;
    this.textViewParcelSize = textViewParcelSize;
    this.textViewScannedParcelCustomerName = textViewScannedParcelCustomerName;
    this.textViewScannedParcelTrackingId = textViewScannedParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedParcelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the parent only supplies layout params. addView
    // attaches only when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.card_view_scanned_parcel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedParcelCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ComposeView is checked first, so a layout that lacks it is reported by this ID even if
      // later children are missing too.
      id = R.id.bucket_number_label;
      ComposeView bucketNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (bucketNumberLabel == null) {
        break missingId;
      }

      // The root is cast, not found by ID. A root that is not a LinearLayout throws
      // ClassCastException here, after the ComposeView lookup has passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image_view_scan_icon;
      ImageView imageViewScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScanIcon == null) {
        break missingId;
      }

      // The warning icon and its wrapping layout are both required, so neither can be removed from
      // the layout on its own without breaking bind.
      id = R.id.iv_warning_not_hub_inbounded;
      ImageView ivWarningNotHubInbounded = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningNotHubInbounded == null) {
        break missingId;
      }

      id = R.id.layout_iv_warning_not_hub_inbounded;
      LinearLayout layoutIvWarningNotHubInbounded = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvWarningNotHubInbounded == null) {
        break missingId;
      }

      id = R.id.layout_parcel_info;
      LinearLayout layoutParcelInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcelInfo == null) {
        break missingId;
      }

      id = R.id.layout_tracking_id;
      LinearLayout layoutTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackingId == null) {
        break missingId;
      }

      id = R.id.relative_layout_text_holder;
      ConstraintLayout relativeLayoutTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTextHolder == null) {
        break missingId;
      }

      // Each text view lookup infers TextView. A view with the ID but another class throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.text_order_tag_prior;
      TextView textOrderTagPrior = ViewBindings.findChildViewById(rootView, id);
      if (textOrderTagPrior == null) {
        break missingId;
      }

      id = R.id.text_parcel_tag_rpu;
      TextView textParcelTagRpu = ViewBindings.findChildViewById(rootView, id);
      if (textParcelTagRpu == null) {
        break missingId;
      }

      id = R.id.text_remove_parcel;
      TextView textRemoveParcel = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveParcel == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_not_hub_inbounded;
      TextView textViewParcelNotHubInbounded = ViewBindings.findChildViewById(rootView, id);
      if (textViewParcelNotHubInbounded == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_size;
      TextView textViewParcelSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewParcelSize == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_customer_name;
      TextView textViewScannedParcelCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewScannedParcelCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_tracking_id;
      TextView textViewScannedParcelTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewScannedParcelTrackingId == null) {
        break missingId;
      }

      return new ScannedParcelCardBinding((LinearLayout) rootView, bucketNumberLabel, container,
          imageViewScanIcon, ivWarningNotHubInbounded, layoutIvWarningNotHubInbounded,
          layoutParcelInfo, layoutTrackingId, relativeLayoutTextHolder, textOrderTagPrior,
          textParcelTagRpu, textRemoveParcel, textViewParcelNotHubInbounded, textViewParcelSize,
          textViewScannedParcelCustomerName, textViewScannedParcelTrackingId);
    }
    // id keeps the last ID tried. For example, if only the tracking-ID text is missing, every
    // earlier step passes and the message names text_view_scanned_parcel_tracking_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
