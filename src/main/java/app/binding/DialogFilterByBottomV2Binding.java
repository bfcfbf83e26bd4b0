/*
 * Binds a bottom filter sheet whose root is a NestedScrollView. Its apply button, four check
 * boxes, close icon, header and title rows, drag-hint area, time-slot and tag containers and
 * several labels become final typed fields. Callers either inflate through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which resolves
 * every child by id in field order and throws an exception naming the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryV2Button;

public final class DialogFilterByBottomV2Binding implements ViewBinding {
  /**
   * No public field repeats the root here; each public field is a child found by lookup, and the
   * root is reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name differs from its id: it is filled from the view with id btnApplyFilter.
   */
  @NonNull
  public final PrimaryV2Button applyFilterButton;

  /**
   * The four check boxes are held only as views; their checked state is read and set by callers,
   * not by this class.
   */
  @NonNull
  public final AppCompatCheckBox cbDelivery;

  @NonNull
  public final AppCompatCheckBox cbPickUp;

  @NonNull
  public final AppCompatCheckBox cbRpu;

  @NonNull
  public final AppCompatCheckBox cbRts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Looked up separately from viewDragHint, so the layout must contain both the layoutViewDragHint
   * ConstraintLayout and the viewDragHint view.
   */
  @NonNull
  public final ConstraintLayout layoutViewDragHint;

  @NonNull
  public final LinearLayout llTimeSlots;

  @NonNull
  public final LinearLayout orderTagContainer;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under viewDragHint.
   */
  @NonNull
  public final View viewDragHint;

  private DialogFilterByBottomV2Binding(@NonNull NestedScrollView rootView,
      @NonNull PrimaryV2Button applyFilterButton, @NonNull AppCompatCheckBox cbDelivery,
      @NonNull AppCompatCheckBox cbPickUp, @NonNull AppCompatCheckBox cbRpu,
      @NonNull AppCompatCheckBox cbRts, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutViewDragHint, @NonNull LinearLayout llTimeSlots,
      @NonNull LinearLayout orderTagContainer, @NonNull TextView tvClearAll,
      @NonNull TextView tvJob, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View viewDragHint) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.cbDelivery = cbDelivery;
    this.cbPickUp = cbPickUp;
    this.cbRpu = cbRpu;
    this.cbRts = cbRts;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.layoutViewDragHint = layoutViewDragHint;
    this.llTimeSlots = llTimeSlots;
    this.orderTagContainer = orderTagContainer;
    this.tvClearAll = tvClearAll;
    this.tvJob = tvJob;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewDragHint = viewDragHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterByBottomV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterByBottomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; whether to attach is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_filter_by_bottom_v2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterByBottomV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure; for example, if cb_rpu is absent,
    // the checks for btnApplyFilter, cb_delivery and cb_pick_up have passed, id holds R.id.cb_rpu
    // when the break fires, and nothing after it is looked up.
    missingId: {
      id = R.id.btnApplyFilter;
      PrimaryV2Button applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.cb_delivery;
      AppCompatCheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cb_pick_up;
      AppCompatCheckBox cbPickUp = ViewBindings.findChildViewById(rootView, id);
      if (cbPickUp == null) {
        break missingId;
      }

      id = R.id.cb_rpu;
      AppCompatCheckBox cbRpu = ViewBindings.findChildViewById(rootView, id);
      if (cbRpu == null) {
        break missingId;
      }

      id = R.id.cb_rts;
      AppCompatCheckBox cbRts = ViewBindings.findChildViewById(rootView, id);
      if (cbRts == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutViewDragHint;
      ConstraintLayout layoutViewDragHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewDragHint == null) {
        break missingId;
      }

      id = R.id.llTimeSlots;
      LinearLayout llTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSlots == null) {
        break missingId;
      }

      id = R.id.order_tag_container;
      LinearLayout orderTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDragHint;
      View viewDragHint = ViewBindings.findChildViewById(rootView, id);
      if (viewDragHint == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type gets past every lookup and then
      // fails with ClassCastException.
      return new DialogFilterByBottomV2Binding((NestedScrollView) rootView, applyFilterButton,
          cbDelivery, cbPickUp, cbRpu, cbRts, ivClose, layoutHeader, layoutTitle,
          layoutViewDragHint, llTimeSlots, orderTagContainer, tvClearAll, tvJob, tvTag, tvTitle,
          viewDragHint);
    }
    // Reached only through a break; the message carries the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
