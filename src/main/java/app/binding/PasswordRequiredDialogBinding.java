/*
 * Binds the custom_dialog_password_required layout, with a LinearLayout root, to a route-password
 * EditText, a go-back text and two parallel sets of six views: one set named for missing parcels,
 * the other for set-aside parcels. inflate builds the tree and hands it to bind. bind resolves all
 * fourteen children in a fixed order, stops at the first absent one, and only then constructs the
 * binding. Callers then use the public fields directly and never repeat the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class PasswordRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each missing-parcels field has a set-aside counterpart of the same view type, and bind looks
   * up both, so neither set can be dropped from the layout without changing this class.
   */
  @NonNull
  public final CardView cardMissingParcels;

  @NonNull
  public final CardView cardSetAsideParcels;

  /**
   * Only the EditText is exposed; the binding reads and checks nothing of what is typed into it.
   */
  @NonNull
  public final EditText routePasswordEdit;

  @NonNull
  public final ImageView expandMissingParcelsImage;

  @NonNull
  public final ImageView expandSetAsideParcelsImage;

  @NonNull
  public final ImageView iconMissingParcelsImage;

  @NonNull
  public final ImageView iconSetAsideParcelsImage;

  @NonNull
  public final RelativeLayout panelMissingParcels;

  @NonNull
  public final RelativeLayout panelSetAsideParcels;

  /**
   * Bound without adapters or layout managers; a RecyclerView shows no items until the code using
   * this binding supplies both.
   */
  @NonNull
  public final RecyclerView recyclerMissingParcels;

  @NonNull
  public final RecyclerView recyclerSetAsideParcels;

  @NonNull
  public final TextView goBackText;

  @NonNull
  public final TextView missingParcelsText;

  @NonNull
  public final TextView setAsideParcelsText;

  /**
   * Private, so instances come only from bind after every view has been found, which is what makes
   * the NonNull fields hold.
   */
  private PasswordRequiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMissingParcels, @NonNull CardView cardSetAsideParcels,
      @NonNull EditText routePasswordEdit, @NonNull ImageView expandMissingParcelsImage,
      @NonNull ImageView expandSetAsideParcelsImage, @NonNull ImageView iconMissingParcelsImage,
      @NonNull ImageView iconSetAsideParcelsImage, @NonNull RelativeLayout panelMissingParcels,
      @NonNull RelativeLayout panelSetAsideParcels,
      @NonNull RecyclerView recyclerMissingParcels,
      @NonNull RecyclerView recyclerSetAsideParcels, @NonNull TextView goBackText,
      @NonNull TextView missingParcelsText, @NonNull TextView setAsideParcelsText) {
    this.rootView = rootView;
    this.cardMissingParcels = cardMissingParcels;
    this.cardSetAsideParcels = cardSetAsideParcels;
    this.routePasswordEdit = routePasswordEdit;
    this.expandMissingParcelsImage = expandMissingParcelsImage;
    this.expandSetAsideParcelsImage = expandSetAsideParcelsImage;
    this.iconMissingParcelsImage = iconMissingParcelsImage;
    this.iconSetAsideParcelsImage = iconSetAsideParcelsImage;
    this.panelMissingParcels = panelMissingParcels;
    this.panelSetAsideParcels = panelSetAsideParcels;
    this.recyclerMissingParcels = recyclerMissingParcels;
    this.recyclerSetAsideParcels = recyclerSetAsideParcels;
    this.goBackText = goBackText;
    this.missingParcelsText = missingParcelsText;
    this.setAsideParcelsText = setAsideParcelsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the dialog's own root for bind, and a non-null parent
    // still provides layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_dialog_password_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRequiredDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Lookups run alphabetically by id name. If both cards are missing, only
    // card_view_missing_parcels is reported, because it is checked first and the block exits
    // before card_view_set_aside_parcels is tried.
    missingId: {
      id = R.id.card_view_missing_parcels;
      CardView cardMissingParcels = ViewBindings.findChildViewById(rootView, id);
      if (cardMissingParcels == null) {
        break missingId;
      }

      id = R.id.card_view_set_aside_parcels;
      CardView cardSetAsideParcels = ViewBindings.findChildViewById(rootView, id);
      if (cardSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.edit_route_password;
      EditText routePasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (routePasswordEdit == null) {
        break missingId;
      }

      id = R.id.image_view_expand_missing_parcels;
      ImageView expandMissingParcelsImage = ViewBindings.findChildViewById(rootView, id);
      if (expandMissingParcelsImage == null) {
        break missingId;
      }

      id = R.id.image_view_expand_set_aside_parcels;
      ImageView expandSetAsideParcelsImage = ViewBindings.findChildViewById(rootView, id);
      if (expandSetAsideParcelsImage == null) {
        break missingId;
      }

      id = R.id.image_view_icon_missing_parcels;
      ImageView iconMissingParcelsImage = ViewBindings.findChildViewById(rootView, id);
      if (iconMissingParcelsImage == null) {
        break missingId;
      }

      id = R.id.image_view_icon_set_aside_parcels;
      ImageView iconSetAsideParcelsImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSetAsideParcelsImage == null) {
        break missingId;
      }

      id = R.id.layout_panel_missing_parcels;
      RelativeLayout panelMissingParcels = ViewBindings.findChildViewById(rootView, id);
      if (panelMissingParcels == null) {
        break missingId;
      }

      id = R.id.layout_panel_set_aside_parcels;
      RelativeLayout panelSetAsideParcels = ViewBindings.findChildViewById(rootView, id);
      if (panelSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.recycler_view_missing_parcels;
      RecyclerView recyclerMissingParcels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMissingParcels == null) {
        break missingId;
      }

      id = R.id.recycler_view_set_aside_parcels;
      RecyclerView recyclerSetAsideParcels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSetAsideParcels == null) {
        break missingId;
      }

      id = R.id.text_action_go_back;
      TextView goBackText = ViewBindings.findChildViewById(rootView, id);
      if (goBackText == null) {
        break missingId;
      }

      id = R.id.text_view_missing_parcels;
      TextView missingParcelsText = ViewBindings.findChildViewById(rootView, id);
      if (missingParcelsText == null) {
        break missingId;
      }

      id = R.id.text_view_set_aside_parcels;
      TextView setAsideParcelsText = ViewBindings.findChildViewById(rootView, id);
      if (setAsideParcelsText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PasswordRequiredDialogBinding((LinearLayout) rootView, cardMissingParcels,
          cardSetAsideParcels, routePasswordEdit, expandMissingParcelsImage,
          expandSetAsideParcelsImage, iconMissingParcelsImage, iconSetAsideParcelsImage,
          panelMissingParcels, panelSetAsideParcels, recyclerMissingParcels, recyclerSetAsideParcels,
          goBackText, missingParcelsText, setAsideParcelsText);
    }
    // Converts the id of the failed lookup into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
