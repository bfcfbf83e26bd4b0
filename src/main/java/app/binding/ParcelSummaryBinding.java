/*
 * Binds an inflated parcel summary panel made up of nine text views: a date title, success and
 * failure counts, and one count per parcel size from XS to XXL. The caller inflates the panel and
 * passes its root to bind, since there is no inflate method here. bind resolves each text view in
 * a fixed order, then casts the root to LinearLayout and builds the binding. If any lookup returns
 * null, it throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textFailedParcels;

  /**
   * One of six size fields (L, M, S, XL, XS, XXL), each bound to its own id, so a layout that
   * omits any one size makes bind fail.
   */
  @NonNull
  public final TextView textParcelsSizeL;

  @NonNull
  public final TextView textParcelsSizeM;

  @NonNull
  public final TextView textParcelsSizeS;

  @NonNull
  public final TextView textParcelsSizeXl;

  @NonNull
  public final TextView textParcelsSizeXs;

  @NonNull
  public final TextView textParcelsSizeXxl;

  @NonNull
  public final TextView textSuccessParcels;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private ParcelSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView textDateTitle,
      @NonNull TextView textFailedParcels, @NonNull TextView textParcelsSizeL,
      @NonNull TextView textParcelsSizeM, @NonNull TextView textParcelsSizeS,
      @NonNull TextView textParcelsSizeXl, @NonNull TextView textParcelsSizeXs,
      @NonNull TextView textParcelsSizeXxl, @NonNull TextView textSuccessParcels) {
    this.rootView = rootView;
    this.textDateTitle = textDateTitle;
    this.textFailedParcels = textFailedParcels;
    this.textParcelsSizeL = textParcelsSizeL;
    this.textParcelsSizeM = textParcelsSizeM;
    this.textParcelsSizeS = textParcelsSizeS;
    this.textParcelsSizeXl = textParcelsSizeXl;
    this.textParcelsSizeXs = textParcelsSizeXs;
    this.textParcelsSizeXxl = textParcelsSizeXxl;
    this.textSuccessParcels = textSuccessParcels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups go in the order of the fields, and the first null one ends the block; with
      // text_parcels_size_m and text_success_parcels both missing, the error names only
      // text_parcels_size_m.
      id = R.id.text_date_title;
      TextView textDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateTitle == null) {
        break missingId;
      }

      id = R.id.text_failed_parcels;
      TextView textFailedParcels = ViewBindings.findChildViewById(rootView, id);
      if (textFailedParcels == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_l;
      TextView textParcelsSizeL = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeL == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_m;
      TextView textParcelsSizeM = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeM == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_s;
      TextView textParcelsSizeS = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeS == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xl;
      TextView textParcelsSizeXl = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeXl == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xs;
      TextView textParcelsSizeXs = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeXs == null) {
        break missingId;
      }

      id = R.id.text_parcels_size_xxl;
      TextView textParcelsSizeXxl = ViewBindings.findChildViewById(rootView, id);
      if (textParcelsSizeXxl == null) {
        break missingId;
      }

      id = R.id.text_success_parcels;
      TextView textSuccessParcels = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessParcels == null) {
        break missingId;
      }

      // The root is cast only here, after the nine lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ParcelSummaryBinding((LinearLayout) rootView, textDateTitle, textFailedParcels,
          textParcelsSizeL, textParcelsSizeM, textParcelsSizeS, textParcelsSizeXl, textParcelsSizeXs,
          textParcelsSizeXxl, textSuccessParcels);
    }
    // Only the last id assigned reaches this line, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
