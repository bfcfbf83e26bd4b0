/*
 * Binds the scan parcel dialog layout under a RelativeLayout root: a cancel button, a tab layout
 * and a ViewPager2, all required. Inflation goes through bind, which resolves the three children
 * in order and reports the first absent one by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

/** ViewBinding for custom_dialog_scan_parcel. */
public final class ScanParcelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button scanDialogCancelButton;

  @NonNull
  public final TabLayout scanDialogTabLayout;

  @NonNull
  public final ViewPager2 scanDialogViewPager;

  private ScanParcelDialogBinding(@NonNull RelativeLayout root,
      @NonNull Button scanDialogCancelButton, @NonNull TabLayout scanDialogTabLayout,
      @NonNull ViewPager2 scanDialogViewPager) {
    this.root = root;
    this.scanDialogCancelButton = scanDialogCancelButton;
    this.scanDialogTabLayout = scanDialogTabLayout;
    this.scanDialogViewPager = scanDialogViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScanParcelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root detached and without parent layout
    // parameters; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanParcelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_scan_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanParcelDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. The labelled block is left by break on the first null,
    // which skips the constructor, and id then holds that child's id for the message below.
    missingId: {
      id = R.id.scan_dialog_cancel_button;
      Button scanDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.scan_dialog_tab_layout;
      TabLayout scanDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.scan_dialog_view_pager2;
      ViewPager2 scanDialogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout. This
      // check comes only after all three children were found.
      return new ScanParcelDialogBinding((RelativeLayout) rootView, scanDialogCancelButton,
          scanDialogTabLayout, scanDialogViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
