/*
 * Binds a bill row whose root is a LinearLayout. There is no inflate method, so the caller passes
 * in an already inflated root. bind makes six child lookups after taking the root as
 * layoutContainer. It returns a binding only when every lookup succeeds; otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ParcelBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a child; it holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final RelativeLayout relativeLayoutItemHolder;

  @NonNull
  public final TextView textParcelAmount;

  @NonNull
  public final TextView textParcelAmountTotal;

  @NonNull
  public final TextView textParcelBillId;

  @NonNull
  public final View viewDivider;

  private ParcelBillItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutTotal,
      @NonNull RelativeLayout relativeLayoutItemHolder, @NonNull TextView textParcelAmount,
      @NonNull TextView textParcelAmountTotal, @NonNull TextView textParcelBillId,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutTotal = layoutTotal;
    this.relativeLayoutItemHolder = relativeLayoutItemHolder;
    this.textParcelAmount = textParcelAmount;
    this.textParcelAmountTotal = textParcelAmountTotal;
    this.textParcelBillId = textParcelBillId;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelBillItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before id is first assigned and cannot break out of the block, so a root
      // that is not a LinearLayout throws ClassCastException before any child is searched.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_total;
      RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.relative_layout_item_holder;
      RelativeLayout relativeLayoutItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItemHolder == null) {
        break missingId;
      }

      id = R.id.text_parcel_amount;
      TextView textParcelAmount = ViewBindings.findChildViewById(rootView, id);
      if (textParcelAmount == null) {
        break missingId;
      }

      id = R.id.text_parcel_amount_total;
      TextView textParcelAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (textParcelAmountTotal == null) {
        break missingId;
      }

      id = R.id.text_parcel_bill_id;
      TextView textParcelBillId = ViewBindings.findChildViewById(rootView, id);
      if (textParcelBillId == null) {
        break missingId;
      }

      // The divider is typed as plain View, so this lookup accepts a view of any class.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ParcelBillItemBinding((LinearLayout) rootView, layoutContainer, layoutTotal,
          relativeLayoutItemHolder, textParcelAmount, textParcelAmountTotal, textParcelBillId,
          viewDivider);
    }
    // Reached only by a break, when id holds the last id assigned. For example, if
    // text_parcel_bill_id returned null after the three lookups before it succeeded, the message
    // names text_parcel_bill_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
