/*
 * Binds the expected parcel row holder to its layout, two text views and an icon, and loads five
 * colors and two drawables from the row's context. unbind() clears only the four view fields. A
 * second unbind() throws because the first call drops the stored holder.
 */
package weldadex.swiftninja.views.adapters;

import android.content.Context;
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

public class ExpectedParcelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExpectedParcelAdapter.ViewHolder target;

    @UiThread
    public ExpectedParcelAdapter$ViewHolder_ViewBinding(ExpectedParcelAdapter.ViewHolder target, View source) {
        this.target = target;

        // Required lookups throw when the row layout lacks the id or the view has another type.
        target.layoutParcelExpected = Utils.findRequiredViewAsType(source, R.id.layout_parcel_expected, "field 'layoutParcelExpected'", RelativeLayout.class);
        target.textParcelId = Utils.findRequiredViewAsType(source, R.id.text_parcel_expected_id, "field 'textParcelId'", TextView.class);
        target.textParcelReason = Utils.findRequiredViewAsType(source, R.id.text_parcel_expected_reason, "field 'textParcelReason'", TextView.class);
        target.imageViewProcess = Utils.findRequiredViewAsType(source, R.id.image_parcel_expected, "field 'imageViewProcess'", ImageView.class);

        // The colors and drawables are resolved against the row view's context, so they follow its
        // theme and configuration.
        Context context = source.getContext();
        target.resColorRedBg = ContextCompat.getColor(context, R.color.container_red_bg);
        target.resColorWhiteBg = ContextCompat.getColor(context, R.color.background_white);
        target.resColorIconRed = ContextCompat.getColor(context, R.color.icon_red_bg);
        target.resColorDarkGreen = ContextCompat.getColor(context, R.color.background_dark_green);
        // The field named grey takes its color from the dupe_rsvn background resource.
        target.resColorGreyBg = ContextCompat.getColor(context, R.color.dupe_rsvn_background_color);
        target.resDrawableEdit = ContextCompat.getDrawable(context, R.drawable.ic_mode_edit_white_24dp);
        target.resDrawableForward = ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_black_48dp);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws instead of clearing the fields again.
        ExpectedParcelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The color ints and drawables are not cleared; only view references are.
        target.layoutParcelExpected = null;
        target.textParcelId = null;
        target.textParcelReason = null;
        target.imageViewProcess = null;

    }
}
