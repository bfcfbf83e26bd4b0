/*
 * Fills an MY711UnprocessedParcelsAdapter.ViewHolder: it looks up six views in the inflated row
 * and resolves a highlight colour, two icons and the unknown-name string from the row's context.
 * unbind nulls only the view fields; the resolved colour, drawables and string remain on the
 * holder.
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

public class MY711UnprocessedParcelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MY711UnprocessedParcelsAdapter.ViewHolder target;

  @UiThread
  public MY711UnprocessedParcelsAdapter$ViewHolder_ViewBinding(MY711UnprocessedParcelsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different class, so the
    // layout must hold all six views.
    target.mLayoutParcelItem = Utils.findRequiredViewAsType(source, R.id.layout_grab_parcel, "field 'mLayoutParcelItem'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id, "field 'textParcelId'", TextView.class);
    target.textParcelLine1 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_1, "field 'textParcelLine1'", TextView.class);
    target.textParcelLine2 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_2, "field 'textParcelLine2'", TextView.class);
    target.textParcelFailStatus = Utils.findRequiredViewAsType(source, R.id.text_parcel_fail_status, "field 'textParcelFailStatus'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel, "field 'imageViewParcelAction'", ImageView.class);
    // Resources are resolved through the row view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getColor yields a packed ARGB int, which the adapter uses for the search highlight span.
    target.resColorHighlight = ContextCompat.getColor(context, R.color.light_blue_bg);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);

  }

  @Override
  public void unbind() {
    MY711UnprocessedParcelsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutParcelItem = null;
    target.textParcelId = null;
    target.textParcelLine1 = null;
    target.textParcelLine2 = null;
    target.textParcelFailStatus = null;
    target.imageViewParcelAction = null;

  }
}
