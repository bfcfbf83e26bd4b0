/*
 * Gives typed access to the views of a dialog layout whose root is a RelativeLayout: a table, one
 * of its rows and three text views. Both inflate overloads build the tree and pass its root to
 * bind. bind is the only caller of the private constructor, so every field of a built binding is
 * non-null. bind looks the children up in a fixed order and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class FindVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TableRow tableRowThird;

  @NonNull
  public final TextView textButtonGoBack;

  @NonNull
  public final TextView textSecondPoint;

  @NonNull
  public final TextView title;

  private FindVerificationCodeBinding(@NonNull RelativeLayout rootView, @NonNull TableLayout table,
      @NonNull TableRow tableRowThird, @NonNull TextView textButtonGoBack,
      @NonNull TextView textSecondPoint, @NonNull TextView title) {
    this.rootView = rootView;
    this.table = table;
    this.tableRowThird = tableRowThird;
    this.textButtonGoBack = textButtonGoBack;
    this.textSecondPoint = textSecondPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and no attaching; the caller places the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent. Attaching
    // happens just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_find_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.table_row_third;
      TableRow tableRowThird = ViewBindings.findChildViewById(rootView, id);
      if (tableRowThird == null) {
        break missingId;
      }

      id = R.id.text_button_go_back;
      TextView textButtonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textButtonGoBack == null) {
        break missingId;
      }

      id = R.id.text_second_point;
      TextView textSecondPoint = ViewBindings.findChildViewById(rootView, id);
      if (textSecondPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast requires the inflated root to be
      // a RelativeLayout; any other root type throws ClassCastException.
      return new FindVerificationCodeBinding((RelativeLayout) rootView, table, tableRowThird,
          textButtonGoBack, textSecondPoint, title);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if table
    // and table_row_third are found but text_button_go_back is not, the message carries
    // text_button_go_back's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
