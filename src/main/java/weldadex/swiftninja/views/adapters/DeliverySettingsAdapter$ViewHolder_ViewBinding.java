/*
 * Binds the six view fields of DeliverySettingsAdapter.ViewHolder by resource id from an inflated
 * row. Five use optional lookups, which leave the field null when the id is missing, and the
 * doorstep tag uses findViewById, which also yields null then. The adapter's styling code
 * dereferences these fields, so the row layout must contain every id.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DeliverySettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySettingsAdapter.ViewHolder target;

  @UiThread
  public DeliverySettingsAdapter$ViewHolder_ViewBinding(DeliverySettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is filled from the text_view_to_deliver_row id despite its name.
    target.mTextViewToCollectRow = Utils.findOptionalViewAsType(source, R.id.text_view_to_deliver_row, "field 'mTextViewToCollectRow'", TextView.class);
    target.mTextCod = Utils.findOptionalViewAsType(source, R.id.text_cod_amount, "field 'mTextCod'", TextView.class);
    target.mViewDoorstepTag = source.findViewById(R.id.view_doorstep_tag);
    target.mItemJobCardView = Utils.findOptionalViewAsType(source, R.id.item_job_card_view, "field 'mItemJobCardView'", CardView.class);
    target.mSelectionSuccess = Utils.findOptionalViewAsType(source, R.id.selection_success, "field 'mSelectionSuccess'", LinearLayout.class);
    target.mSelectionFail = Utils.findOptionalViewAsType(source, R.id.selection_fail, "field 'mSelectionFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbinding drops only this binder's reference to the holder; the holder's fields keep
    // pointing at their views.
    target = null;
  }
}
