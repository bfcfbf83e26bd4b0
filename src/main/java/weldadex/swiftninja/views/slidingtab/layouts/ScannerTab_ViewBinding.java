/*
 * Binds the four ScannerTab view fields to views in the inflated layout by id, and each lookup
 * throws if its view is missing or of another type. unbind only drops this binder's reference to
 * the fragment, so the fragment's own fields keep their views.
 */
package weldadex.swiftninja.views.slidingtab.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class ScannerTab_ViewBinding implements Unbinder {
  private ScannerTab target;

  @UiThread
  public ScannerTab_ViewBinding(ScannerTab target, View source) {
    this.target = target;

    target.mEditTextScanInput = Utils.findRequiredViewAsType(source, R.id.edit_text_scan_input, "field 'mEditTextScanInput'", FilterEmojiEditText.class);
    target.mTextRpuParcelTag = Utils.findRequiredViewAsType(source, R.id.text_rpu_parcel_last_scan_tag, "field 'mTextRpuParcelTag'", TextView.class);
    target.mLayoutGreeting = Utils.findRequiredViewAsType(source, R.id.layout_greeting, "field 'mLayoutGreeting'", LinearLayout.class);
    target.mLayoutStartRoute = Utils.findRequiredViewAsType(source, R.id.layout_start_route, "field 'mLayoutStartRoute'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
