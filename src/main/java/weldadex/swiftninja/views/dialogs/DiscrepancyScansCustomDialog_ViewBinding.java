/*
 * Binds the dialog's views and resources and routes clicks to its handlers. Nine view fields are
 * looked up in the inflated view by ID, and each lookup throws if the view is missing or has a
 * different type. The go-back action and the two panel headers get click listeners that call
 * onClickCancel and the two panel toggles. Two arrow drawables and two count format strings are
 * then loaded from the source view's context. unbind only clears the stored dialog reference.
 */
package weldadex.swiftninja.views.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DiscrepancyScansCustomDialog_ViewBinding implements Unbinder {
  private DiscrepancyScansCustomDialog target;

  /**
   * Holds the view that got the go-back click listener; the two fields below do the same for the
   * panel headers.
   */
  private View goBackView;

  private View missingPanelView;

  private View setAsidePanelView;

  @UiThread
  public DiscrepancyScansCustomDialog_ViewBinding(final DiscrepancyScansCustomDialog target,
      View source) {
    this.target = target;

    target.mTextMissingParcels = Utils.findRequiredViewAsType(source, R.id.text_view_missing_parcels, "field 'mTextMissingParcels'", TextView.class);
    target.mTextSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.text_view_set_aside_parcels, "field 'mTextSetAsideParcels'", TextView.class);
    target.editTextRoutePassword = Utils.findRequiredViewAsType(source, R.id.edit_route_password, "field 'editTextRoutePassword'", EditText.class);
    target.mRecyclerViewMissingParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_missing_parcels, "field 'mRecyclerViewMissingParcels'", RecyclerView.class);
    target.mRecyclerViewSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_set_aside_parcels, "field 'mRecyclerViewSetAsideParcels'", RecyclerView.class);
    target.mCardViewMissingParcels = Utils.findRequiredViewAsType(source, R.id.card_view_missing_parcels, "field 'mCardViewMissingParcels'", CardView.class);
    target.mCardViewSetAsideParcels = Utils.findRequiredViewAsType(source, R.id.card_view_set_aside_parcels, "field 'mCardViewSetAsideParcels'", CardView.class);
    target.mImageViewExpandMissingParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_missing_parcels, "field 'mImageViewExpandMissingParcel'", ImageView.class);
    target.mImageViewExpandSetAsideParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_set_aside_parcels, "field 'mImageViewExpandSetAsideParcel'", ImageView.class);
    // One local variable is reused for each of the three clicked views in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickCancel'");
    goBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that comes before the first has
    // been handled, which prevents a double dismiss or a double toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.onClickCancel();
      }
    });
    // The whole panel header is the tap target, not just the arrow image.
    view = Utils.findRequiredView(source, R.id.layout_panel_missing_parcels, "method 'onClickPanelMissingParcels'");
    missingPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.onClickPanelMissingParcels();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_set_aside_parcels, "method 'onClickPanelSetAsideParcels'");
    setAsidePanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ignored) {
        target.onClickPanelSetAsideParcels();
      }
    });

    // Drawables and strings come from the inflated view's context, so its theme and locale apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
    target.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
    // These are the raw format strings; the dialog fills in the counts itself.
    target.resStringMissingParcels = res.getString(R.string.missing_parcels_count);
    target.resStringSetAsideParcels = res.getString(R.string.set_aside_parcels_count);
  }

  @Override
  public void unbind() {
    // Listeners and bound fields stay on the dialog and its views; only the binder's reference is
    // dropped.
    target = null;
  }
}
