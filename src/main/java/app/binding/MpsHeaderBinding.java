/*
 * Binds card_view_mps_header, whose LinearLayout root holds a ConstraintLayout with three text
 * views: consignee name, number and parcel count. inflate inflates it unattached, optionally adds
 * it to the parent, and passes it to bind. bind takes the root by cast and then looks up the four
 * children in order. A binding is returned only when all four are found; otherwise a
 * NullPointerException names the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class MpsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout relativeLayoutTextHolder;

  @NonNull
  public final TextView textViewMpsConsigneeName;

  @NonNull
  public final TextView textViewMpsNumber;

  @NonNull
  public final TextView textViewMpsParcelCount;

  private MpsHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout relativeLayoutTextHolder,
      @NonNull TextView textViewMpsConsigneeName, @NonNull TextView textViewMpsNumber,
      @NonNull TextView textViewMpsParcelCount) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.relativeLayoutTextHolder = relativeLayoutTextHolder;
    this.textViewMpsConsigneeName = textViewMpsConsigneeName;
    this.textViewMpsNumber = textViewMpsNumber;
    this.textViewMpsParcelCount = textViewMpsParcelCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_mps_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is set. That compiles because every break follows an id
      // assignment, so id is definitely assigned when the message is built.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.relative_layout_text_holder;
      ConstraintLayout relativeLayoutTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTextHolder == null) {
        break missingId;
      }

      id = R.id.text_view_mps_consignee_name;
      TextView textViewMpsConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMpsConsigneeName == null) {
        break missingId;
      }

      id = R.id.text_view_mps_number;
      TextView textViewMpsNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMpsNumber == null) {
        break missingId;
      }

      // Parcel count is the last lookup, so it is reported missing only when all earlier views
      // were found.
      id = R.id.text_view_mps_parcel_count;
      TextView textViewMpsParcelCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMpsParcelCount == null) {
        break missingId;
      }

      return new MpsHeaderBinding((LinearLayout) rootView, rootLayout, relativeLayoutTextHolder,
          textViewMpsConsigneeName, textViewMpsNumber, textViewMpsParcelCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
