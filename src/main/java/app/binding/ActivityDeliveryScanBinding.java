/*
 * Holds typed references to the four views of the delivery-scan layout under its LinearLayout
 * root. The inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

/**
 * Typed handles for activity_delivery_scan.
 */
public final class ActivityDeliveryScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView appBarContent;

  @NonNull
  public final EditText scanInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button buttonActionEndScan;

  private ActivityDeliveryScanBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView appBarContent, @NonNull EditText scanInput,
      @NonNull RecyclerView recyclerView, @NonNull Button buttonActionEndScan) {
    this.rootView = rootView;
    this.appBarContent = appBarContent;
    this.scanInput = scanInput;
    this.recyclerView = recyclerView;
    this.buttonActionEndScan = buttonActionEndScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so the returned root is the layout's own view
   * rather than the parent. When attachToParent is true, the root is then added by hand, which
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityDeliveryScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryScanBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed, so the message
    // below names that view.
    missingId: {
      id = R.id.app_bar_content;
      ComposeView appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }
      id = R.id.scan_input;
      EditText scanInput = ViewBindings.findChildViewById(rootView, id);
      if (scanInput == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.button_action_end_scan;
      Button buttonActionEndScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionEndScan == null) {
        break missingId;
      }
      // The root itself is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityDeliveryScanBinding((LinearLayout) rootView, appBarContent, scanInput,
          recyclerView, buttonActionEndScan);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
