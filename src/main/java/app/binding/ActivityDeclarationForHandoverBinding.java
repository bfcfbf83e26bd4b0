/*
 * Connects the views of the activity_declaration_for_handover layout to typed fields, so callers
 * do not look them up by hand. The inflate methods build the layout and then hand its root to
 * bind. bind looks up each required view in a fixed order, wraps the app bar view in its own
 * AppBarBinding, and reuses the root itself as rootLayout. The instance is built only when every
 * lookup succeeds; otherwise bind throws and names the first missing ID. Fields never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView;
import weldadex.swiftninja.design.view.PrimaryButtonWithLeftIcon;

public final class ActivityDeclarationForHandoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButtonWithLeftIcon buttonScanQrCode;

  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final LinearLayout declarationWrapper;

  @NonNull
  public final ImageView iconHandoverSummary;

  /**
   * Not searched for by ID: bind sets it by casting the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout layoutDeclaration;

  @NonNull
  public final RelativeLayout layoutHandoverSummary;

  @NonNull
  public final RelativeLayout layoutVanPhoto;

  @NonNull
  public final HorizontalRecyclerPhotoView recyclerViewPhotos;

  @NonNull
  public final TableLayout tableLayoutSummary;

  @NonNull
  public final TextView textActualCount;

  @NonNull
  public final TextView textEstimatedCount;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private, so bind is the only way in; it passes a non-null view for every argument, which keeps
   * every field non-null.
   */
  private ActivityDeclarationForHandoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull PrimaryButtonWithLeftIcon buttonScanQrCode,
      @NonNull LinearLayout buttonWrapper, @NonNull LinearLayout declarationWrapper,
      @NonNull ImageView iconHandoverSummary, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout layoutDeclaration, @NonNull RelativeLayout layoutHandoverSummary,
      @NonNull RelativeLayout layoutVanPhoto,
      @NonNull HorizontalRecyclerPhotoView recyclerViewPhotos,
      @NonNull TableLayout tableLayoutSummary, @NonNull TextView textActualCount,
      @NonNull TextView textEstimatedCount, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonScanQrCode = buttonScanQrCode;
    this.buttonWrapper = buttonWrapper;
    this.declarationWrapper = declarationWrapper;
    this.iconHandoverSummary = iconHandoverSummary;
    this.rootLayout = rootLayout;
    this.layoutDeclaration = layoutDeclaration;
    this.layoutHandoverSummary = layoutHandoverSummary;
    this.layoutVanPhoto = layoutVanPhoto;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.tableLayoutSummary = tableLayoutSummary;
    this.textActualCount = textActualCount;
    this.textEstimatedCount = textEstimatedCount;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to resolve the root's layout params against,
   * and the root stays unattached.
   */
  @NonNull
  public static ActivityDeclarationForHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationForHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, while the
    // parent still supplies layout params. bind therefore always receives the layout root, and
    // attaching happens in a separate step below.
    View root = inflater.inflate(R.layout.activity_declaration_for_handover, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationForHandoverBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and falls through to the throw at the end of the
    // block; a normal pass returns from inside the block.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_scan_qr_code;
      PrimaryButtonWithLeftIcon buttonScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQrCode == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.declaration_wrapper;
      LinearLayout declarationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (declarationWrapper == null) {
        break missingId;
      }

      id = R.id.icon_handover_summary;
      ImageView iconHandoverSummary = ViewBindings.findChildViewById(rootView, id);
      if (iconHandoverSummary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; no null check
      // is needed because it is the root view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_declaration;
      RelativeLayout layoutDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclaration == null) {
        break missingId;
      }

      id = R.id.layout_handover_summary;
      RelativeLayout layoutHandoverSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandoverSummary == null) {
        break missingId;
      }

      id = R.id.layout_van_photo;
      RelativeLayout layoutVanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutVanPhoto == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      HorizontalRecyclerPhotoView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.table_layout_summary;
      TableLayout tableLayoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutSummary == null) {
        break missingId;
      }

      id = R.id.text_actual_count;
      TextView textActualCount = ViewBindings.findChildViewById(rootView, id);
      if (textActualCount == null) {
        break missingId;
      }

      id = R.id.text_estimated_count;
      TextView textEstimatedCount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedCount == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Casts the root a second time for rootView, so rootView and rootLayout hold one object.
      return new ActivityDeclarationForHandoverBinding((ConstraintLayout) rootView, binding_appBar,
          buttonScanQrCode, buttonWrapper, declarationWrapper, iconHandoverSummary, rootLayout,
          layoutDeclaration, layoutHandoverSummary, layoutVanPhoto, recyclerViewPhotos,
          tableLayoutSummary, textActualCount, textEstimatedCount, wrapper);
    }
    // Runs only after a break, with id set to the failed lookup; getResourceName turns the integer
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
