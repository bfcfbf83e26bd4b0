/*
 * Wraps a layout whose root is itself an AppCompatCheckBox, so the binding has no child fields and
 * getRoot returns the checkbox directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ItemCheckboxRtlBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private ItemCheckboxRtlBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxRtlBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so a null root is the only case reported as a
    // NullPointerException, with the message rootView. A root that is not an AppCompatCheckBox
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCheckboxRtlBinding((AppCompatCheckBox) rootView);
  }
}
