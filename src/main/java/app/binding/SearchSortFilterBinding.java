/*
 * Provides typed access to the views of search_sort_filter_layout, whose root is a
 * ConstraintLayout. Only the three-argument inflate is offered, so callers choose the parent and
 * attach flag explicitly, and it always ends in bind. bind finds each required child by id and
 * throws a NullPointerException naming the first absent one. When all are found, every field of
 * the result is non-null.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class SearchSortFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type. Unlike the delivery bindings, there is no
   * separate field for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView even though its id reads as a button. The lookup casts the result, so the
   * layout view must be a TextView or subclass.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView activeCircleIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout searchBoxContainer;

  @NonNull
  public final SearchView waypointSearchView;

  /**
   * Declared as a plain View, so any view class under view_border_barcode satisfies the lookup.
   */
  @NonNull
  public final View barcodeBorderView;

  private SearchSortFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView activeCircleIcon, @NonNull ImageView filterIcon,
      @NonNull ImageView sortIcon, @NonNull ImageView barcodeIcon,
      @NonNull ConstraintLayout filterLayout, @NonNull LinearLayout searchBoxContainer,
      @NonNull SearchView waypointSearchView, @NonNull View barcodeBorderView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.activeCircleIcon = activeCircleIcon;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.barcodeIcon = barcodeIcon;
    this.filterLayout = filterLayout;
    this.searchBoxContainer = searchBoxContainer;
    this.waypointSearchView = waypointSearchView;
    this.barcodeBorderView = barcodeBorderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params only, because the inflater is told not to attach. The root
   * is added explicitly when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static SearchSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_sort_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and goes to the throw, with id holding the lookup
    // that failed. For example, a missing icon_sort leaves id at R.id.icon_sort after the cancel
    // button and two icon lookups passed.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon_active_circle;
      ImageView activeCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeCircleIcon == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_barcode;
      ImageView barcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIcon == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.search_box_container;
      LinearLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.search_view_waypoint;
      // Uses the AppCompat SearchView, so the layout must declare that class or a subclass, not
      // the framework SearchView.
      SearchView waypointSearchView = ViewBindings.findChildViewById(rootView, id);
      if (waypointSearchView == null) {
        break missingId;
      }

      id = R.id.view_border_barcode;
      View barcodeBorderView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBorderView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine lookups have succeeded.
      return new SearchSortFilterBinding((ConstraintLayout) rootView, cancelButton,
          activeCircleIcon, filterIcon, sortIcon, barcodeIcon, filterLayout, searchBoxContainer,
          waypointSearchView, barcodeBorderView);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
