/*
 * Binds the two text views of GrabParcelCostFragment by id and resolves its weight unit string,
 * and unbind clears those view fields.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabParcelCostFragment_ViewBinding implements Unbinder {
  private GrabParcelCostFragment target;

  @UiThread
  public GrabParcelCostFragment_ViewBinding(GrabParcelCostFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout without either id fails at bind time.
    target.mTextParcelInfo = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_info, "field 'mTextParcelInfo'", TextView.class);
    target.mTextTotalParcelCost = Utils.findRequiredViewAsType(source, R.id.text_view_total_parcel_cost, "field 'mTextTotalParcelCost'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringWeightKg = res.getString(R.string.text_weight_kg);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabParcelCostFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextParcelInfo = null;
    target.mTextTotalParcelCost = null;
  }
}
