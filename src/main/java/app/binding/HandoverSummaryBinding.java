/*
 * Wraps the handover summary screen layout, whose root is a ConstraintLayout, and exposes its
 * children as typed fields, including a nested AppBarBinding for the included app bar. inflate
 * builds the tree and passes the root to bind. bind checks each required child by id in order and
 * builds the nested binding as soon as the app bar is found. Only when every child is present does
 * it call the private constructor. The first missing child ends the search with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class HandoverSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar, not a plain view; the app bar's children are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PrimaryButton buttonSaveParcelCount;

  @NonNull
  public final EditText editTextActualCount;

  /**
   * The same object as the root view: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout layoutHandoverSummary;

  @NonNull
  public final TableLayout tableLayoutSummary;

  @NonNull
  public final TextView textEstimatedCount;

  private HandoverSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull PrimaryButton buttonSaveParcelCount, @NonNull EditText editTextActualCount,
      @NonNull ConstraintLayout constraintRoot, @NonNull RelativeLayout layoutHandoverSummary,
      @NonNull TableLayout tableLayoutSummary, @NonNull TextView textEstimatedCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSaveParcelCount = buttonSaveParcelCount;
    this.editTextActualCount = editTextActualCount;
    this.constraintRoot = constraintRoot;
    this.layoutHandoverSummary = layoutHandoverSummary;
    this.tableLayoutSummary = tableLayoutSummary;
    this.textEstimatedCount = textEstimatedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoverSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoverSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handover_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoverSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding right away, before the remaining lookups.
      // Its bind therefore runs even when a later child turns out to be missing, and the result is
      // then thrown away.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_save_parcel_count;
      PrimaryButton buttonSaveParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveParcelCount == null) {
        break missingId;
      }

      id = R.id.edit_text_actual_count;
      EditText editTextActualCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextActualCount == null) {
        break missingId;
      }

      // No lookup and no null check here, so id stays at edit_text_actual_count. A root that is
      // not a ConstraintLayout fails with ClassCastException, not with the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.layout_handover_summary;
      RelativeLayout layoutHandoverSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandoverSummary == null) {
        break missingId;
      }

      id = R.id.table_layout_summary;
      TableLayout tableLayoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutSummary == null) {
        break missingId;
      }

      id = R.id.text_estimated_count;
      TextView textEstimatedCount = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedCount == null) {
        break missingId;
      }

      return new HandoverSummaryBinding((ConstraintLayout) rootView, binding_appBar,
          buttonSaveParcelCount, editTextActualCount, constraintRoot, layoutHandoverSummary,
          tableLayoutSummary, textEstimatedCount);
    }
    // id names the first failed lookup because later ids were never assigned; for example, it is
    // app_bar if the included bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
