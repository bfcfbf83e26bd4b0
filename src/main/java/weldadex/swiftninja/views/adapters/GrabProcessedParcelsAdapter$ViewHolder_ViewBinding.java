/*
 * Binds GrabProcessedParcelsAdapter.ViewHolder to one inflated row. It looks up six views as
 * required, which throws when an id is missing or the view has another type. It then resolves one
 * highlight color, two drawables and three strings from the row's context. Because they are
 * resolved once per holder, the adapter's bind code reads these values from fields instead of
 * querying resources on every bind.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabProcessedParcelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrabProcessedParcelsAdapter.ViewHolder target;

  @UiThread
  public GrabProcessedParcelsAdapter$ViewHolder_ViewBinding(GrabProcessedParcelsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field so a failed required lookup reports which one it
    // was.
    target.mLayoutParcelItem = Utils.findRequiredViewAsType(source, R.id.layout_grab_parcel, "field 'mLayoutParcelItem'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id, "field 'textParcelId'", TextView.class);
    target.textParcelLine1 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_1, "field 'textParcelLine1'", TextView.class);
    target.textParcelLine2 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_2, "field 'textParcelLine2'", TextView.class);
    target.textParcelFailStatus = Utils.findRequiredViewAsType(source, R.id.text_parcel_fail_status, "field 'textParcelFailStatus'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel, "field 'imageViewParcelAction'", ImageView.class);
    final Context context = source.getContext();
    final Resources res = context.getResources();
    // ContextCompat resolves the color and drawables against the row's context.
    target.resColorHighlight = ContextCompat.getColor(context, R.color.light_blue_bg);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    // This string is used as a format pattern by the adapter's String.format call, so it must
    // contain one placeholder for the currency text.
    target.resStringCost = res.getString(R.string.text_label_cost);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
    target.resStringKg = res.getString(R.string.text_weight_kg);
  }

  @Override
  public void unbind() {
    // Unbinding drops only this binder's reference to the holder; the fields keep their views and
    // resources.
    target = null;
  }
}
