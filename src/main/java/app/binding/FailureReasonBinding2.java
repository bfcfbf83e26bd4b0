/*
 * Binds the failure-reason selection screen: a nested app bar, a RecyclerView list and two
 * headings. Either inflate overload builds the tree and passes it to bind. bind resolves the
 * children in order, wraps the app bar in its own binding, and fails on the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FailureReasonBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a raw view, so callers reach the app bar's children through its
   * fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView failureReasonList;

  @NonNull
  public final TextView failureReasonHeader;

  @NonNull
  public final TextView orderInfoText;

  private FailureReasonBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull ConstraintLayout container, @NonNull RecyclerView failureReasonList,
      @NonNull TextView failureReasonHeader, @NonNull TextView orderInfoText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.failureReasonList = failureReasonList;
    this.failureReasonHeader = failureReasonHeader;
    this.orderInfoText = orderInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureReasonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureReasonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the addView below does
    // it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_failure_reason_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureReasonBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view is handed to AppBarBinding.bind, so any exception from that call passes
      // straight out of this method.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The root serves as container, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the app bar has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view_failure_reason_list;
      RecyclerView failureReasonList = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonList == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_header;
      TextView failureReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonHeader == null) {
        break missingId;
      }

      id = R.id.text_view_order_info;
      TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoText == null) {
        break missingId;
      }

      return new FailureReasonBinding2((ConstraintLayout) rootView, binding_appBar, container,
          failureReasonList, failureReasonHeader, orderInfoText);
    }
    // id still holds the last ID tried. For example, if the header text is missing, the message
    // names text_view_failure_reason_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
