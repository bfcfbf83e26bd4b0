/*
 * Binds an already inflated end-of-list view, a LinearLayout root holding one required text view;
 * there is no inflate, so the caller must supply the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class EndOfListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textEndOfList;

  private EndOfListBinding(LinearLayout rootView, TextView textEndOfList) {
    this.rootView = rootView;
    this.textEndOfList = textEndOfList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EndOfListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_end_of_list;
      TextView textEndOfList = ViewBindings.findChildViewById(rootView, id);
      if (textEndOfList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // text view has been found.
      return new EndOfListBinding((LinearLayout) rootView, textEndOfList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
