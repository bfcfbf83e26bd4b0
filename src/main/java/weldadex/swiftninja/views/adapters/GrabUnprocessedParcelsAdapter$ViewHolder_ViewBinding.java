/*
 * Wires a GrabUnprocessedParcelsAdapter.ViewHolder to its item layout. The constructor finds each
 * required child view by id and stores it in the holder's fields. It then resolves the highlight
 * color, the two icons and the fallback name text from the item view's context. unbind releases
 * the view references and refuses a second call.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabUnprocessedParcelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected and
   * rejected.
   */
  private GrabUnprocessedParcelsAdapter.ViewHolder target;

  @UiThread
  public GrabUnprocessedParcelsAdapter$ViewHolder_ViewBinding(GrabUnprocessedParcelsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the requested class, so the item layout must define all six ids.
    target.mLayoutParcelItem = Utils.findRequiredViewAsType(source, R.id.layout_grab_parcel, "field 'mLayoutParcelItem'", RelativeLayout.class);
    target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_id, "field 'textParcelId'", TextView.class);
    target.textParcelLine1 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_1, "field 'textParcelLine1'", TextView.class);
    target.textParcelLine2 = Utils.findRequiredViewAsType(source, R.id.text_parcel_line_2, "field 'textParcelLine2'", TextView.class);
    target.textParcelFailStatus = Utils.findRequiredViewAsType(source, R.id.text_parcel_fail_status, "field 'textParcelFailStatus'", TextView.class);
    target.imageViewParcelAction = Utils.findRequiredViewAsType(source, R.id.image_parcel, "field 'imageViewParcelAction'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color and drawables are resolved through ContextCompat against the item view's context;
    // the string comes from that context's Resources.
    target.resColorHighlight = ContextCompat.getColor(context, R.color.light_blue_bg);
    target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
    target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    target.resStringUnknown = res.getString(R.string.text_unknown_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabUnprocessedParcelsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six view fields are cleared; the resolved color, drawables and string stay on the
    // holder.
    target.mLayoutParcelItem = null;
    target.textParcelId = null;
    target.textParcelLine1 = null;
    target.textParcelLine2 = null;
    target.textParcelFailStatus = null;
    target.imageViewParcelAction = null;
  }
}
