/*
 * Holds typed references to the named views of a screen with an app bar, a searchable waypoint
 * list, selection labels, a filter button, a bottom sheet and a loading overlay, so callers reach
 * them as fields instead of repeated lookups. The inflate overloads build the tree from
 * R.layout.activity_edit_sequence_v2 and pass its root to bind. bind finds sixteen children by id
 * in a fixed order and hands them, with the root cast to CoordinatorLayout, to the private
 * constructor. Because only bind calls that constructor, every instance has all fields non-null; a
 * missing child ends in a NullPointerException naming its resource instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.BottomCtaLayout;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.mvvm.ui.editsequencev2.appbar.EditSequenceBaseAppBar;
import weldadex.swiftninja.mvvm.ui.editsequencev2.inputfield.CustomSearchInputField;
import weldadex.swiftninja.mvvm.ui.editsequencev2.views.UnsequencedWaypointsListV2BottomSheet;

public final class ActivityEditSequenceV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under the id app_bar; several fields below are likewise found by ids whose names
   * differ from the field names.
   */
  @NonNull
  public final EditSequenceBaseAppBar appBar;

  /**
   * Found by the id barrierBottom.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BottomCtaLayout bottomCtaLayout;

  /**
   * Found by the id bottomSheetUnsequencedWaypoints.
   */
  @NonNull
  public final UnsequencedWaypointsListV2BottomSheet bottomSheet;

  @NonNull
  public final View divider;

  /**
   * Found by the id fabFilterSequencedWaypoints, and redDot below by fabRedDot.
   */
  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final View redDot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final ConstraintLayout layoutSearchInput;

  @NonNull
  public final ConstraintLayout layoutWaypointsSelection;

  @NonNull
  public final OverlayLoadingView loadingView;

  @NonNull
  public final RecyclerView rvWaypoints;

  /**
   * Found by the id tiSearch.
   */
  @NonNull
  public final CustomSearchInputField searchInputField;

  @NonNull
  public final TextView tvDeselectAll;

  @NonNull
  public final TextView tvWaypointsSelectAll;

  /**
   * Only bind calls this, after it has checked every argument against null, so the assignments
   * need no checks of their own.
   */
  private ActivityEditSequenceV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull EditSequenceBaseAppBar appBar, @NonNull Barrier barrier,
      @NonNull BottomCtaLayout bottomCtaLayout,
      @NonNull UnsequencedWaypointsListV2BottomSheet bottomSheet, @NonNull View divider,
      @NonNull FloatingActionButton filterFab, @NonNull View redDot,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutSearchBar,
      @NonNull ConstraintLayout layoutSearchInput,
      @NonNull ConstraintLayout layoutWaypointsSelection,
      @NonNull OverlayLoadingView loadingView, @NonNull RecyclerView rvWaypoints,
      @NonNull CustomSearchInputField searchInputField, @NonNull TextView tvDeselectAll,
      @NonNull TextView tvWaypointsSelectAll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier = barrier;
    this.bottomCtaLayout = bottomCtaLayout;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.filterFab = filterFab;
    this.redDot = redDot;
    this.layoutContent = layoutContent;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchInput = layoutSearchInput;
    this.layoutWaypointsSelection = layoutWaypointsSelection;
    this.loadingView = loadingView;
    this.rvWaypoints = rvWaypoints;
    this.searchInputField = searchInputField;
    this.tvDeselectAll = tvDeselectAll;
    this.tvWaypointsSelectAll = tvWaypointsSelectAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityEditSequenceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSequenceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive the root's layout params
    // from parent while still returning the root itself, which bind needs, rather than the parent.
    // When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.activity_edit_sequence_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by the variable it is assigned to, so a view of another class under an
   * expected id throws ClassCastException at that assignment rather than reaching the null check.
   */
  @NonNull
  public static ActivityEditSequenceV2Binding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // The block only completes through the return at its end; every break leaves id holding the
    // first id that was not found. For example, with app_bar present but barrierBottom absent, the
    // second check breaks, nothing after it is checked, and the message names id/barrierBottom.
    missingId: {
      id = R.id.app_bar;
      EditSequenceBaseAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomCtaLayout;
      BottomCtaLayout bottomCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetUnsequencedWaypoints;
      UnsequencedWaypointsListV2BottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabFilterSequencedWaypoints;
      FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.fabRedDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutSearchInput;
      ConstraintLayout layoutSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchInput == null) {
        break missingId;
      }

      id = R.id.layoutWaypointsSelection;
      ConstraintLayout layoutWaypointsSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaypointsSelection == null) {
        break missingId;
      }

      id = R.id.loadingView;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvWaypoints;
      RecyclerView rvWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (rvWaypoints == null) {
        break missingId;
      }

      id = R.id.tiSearch;
      CustomSearchInputField searchInputField = ViewBindings.findChildViewById(rootView, id);
      if (searchInputField == null) {
        break missingId;
      }

      id = R.id.tvDeselectAll;
      TextView tvDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeselectAll == null) {
        break missingId;
      }

      id = R.id.tvWaypointsSelectAll;
      TextView tvWaypointsSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWaypointsSelectAll == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ActivityEditSequenceV2Binding((CoordinatorLayout) rootView, appBar, barrier,
          bottomCtaLayout, bottomSheet, divider, filterFab, redDot, layoutContent, layoutSearchBar,
          layoutSearchInput, layoutWaypointsSelection, loadingView, rvWaypoints, searchInputField,
          tvDeselectAll, tvWaypointsSelectAll);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
