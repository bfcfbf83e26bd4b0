/*
 * Binds the activity_cash_to_collect layout: an included extending toolbar, a continue button and
 * its CardView, a list header, an orders RecyclerView and a header TextView. inflate builds the
 * tree and passes its root to bind. bind resolves each ID in order, wraps the toolbar view in its
 * own binding and casts the root for contentLayout. The first missing ID stops binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityCashToCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ID looked up for this field is app_bar_extending_activity, not a name derived from appBar,
   * so a search by field name will not find it in the layout.
   */
  @NonNull
  public final ExtendingToolbarBinding appBar;

  @NonNull
  public final Button buttonActionContinue;

  @NonNull
  public final CardView cardViewButtonContinue;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout layoutListHeader;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final TextView textViewHeaderCollectCash;

  /**
   * contentLayout and layoutListHeader are both RelativeLayouts. If the two were swapped in bind's
   * call, the code would still compile and the fields would be exchanged.
   */
  private ActivityCashToCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendingToolbarBinding appBar, @NonNull Button buttonActionContinue,
      @NonNull CardView cardViewButtonContinue, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout layoutListHeader, @NonNull RecyclerView recyclerViewOrders,
      @NonNull TextView textViewHeaderCollectCash) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionContinue = buttonActionContinue;
    this.cardViewButtonContinue = cardViewButtonContinue;
    this.contentLayout = contentLayout;
    this.layoutListHeader = layoutListHeader;
    this.recyclerViewOrders = recyclerViewOrders;
    this.textViewHeaderCollectCash = textViewHeaderCollectCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. If attachToParent is true, the
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_cash_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashToCollectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the failed ID. The final return
    // skips the throw.
    missingId: {
      id = R.id.app_bar_extending_activity;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after the null check, so ExtendingToolbarBinding.bind
      // receives a real view.
      ExtendingToolbarBinding binding_appBar = ExtendingToolbarBinding.bind(appBar);

      id = R.id.button_action_continue;
      Button buttonActionContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionContinue == null) {
        break missingId;
      }

      id = R.id.card_view_button_continue;
      CardView cardViewButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonContinue == null) {
        break missingId;
      }

      // Taken by cast, because the child search does not match the root. contentLayout and
      // rootView therefore refer to one object, and a root of another type throws
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.layout_list_header;
      RelativeLayout layoutListHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_orders;
      RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrders == null) {
        break missingId;
      }

      id = R.id.text_view_header_collect_cash;
      TextView textViewHeaderCollectCash = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderCollectCash == null) {
        break missingId;
      }

      return new ActivityCashToCollectBinding((RelativeLayout) rootView, binding_appBar,
          buttonActionContinue, cardViewButtonContinue, contentLayout, layoutListHeader,
          recyclerViewOrders, textViewHeaderCollectCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides the message. For example, with both button_action_continue and
    // recycler_view_orders missing, only button_action_continue is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
