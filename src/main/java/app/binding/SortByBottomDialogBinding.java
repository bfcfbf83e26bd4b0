/*
 * Binds the dialog_sort_by_bottom layout: a LinearLayout root holding apply and cancel
 * PrimaryButtons in a buttons row, plus a RadioGroup with six sort options (closing time,
 * distance, postcode in both directions, sequence and timeslot). The no-parent inflate delegates
 * to the three-argument one, which always ends in bind. bind checks all ten views in a fixed
 * order. It either returns a binding holding every one or throws naming the first id it could not
 * find. It sets no checked state, so which option starts selected is decided by the layout or the
 * caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.design.view.PrimaryButton;

public final class SortByBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton applySortButton;

  @NonNull
  public final PrimaryButton cancelButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Container for the six radio buttons. Reading the selected option goes through this group,
   * while each button is also exposed on its own field.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * One field per sort option, so callers can check or test a single option directly instead of
   * going through the group's checked id.
   */
  @NonNull
  public final RadioButton closingTimeRadio;

  @NonNull
  public final RadioButton distanceRadio;

  @NonNull
  public final RadioButton postcodeHighToLowRadio;

  @NonNull
  public final RadioButton postcodeLowToHighRadio;

  @NonNull
  public final RadioButton sequenceRadio;

  @NonNull
  public final RadioButton timeslotRadio;

  private SortByBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton applySortButton, @NonNull PrimaryButton cancelButton,
      @NonNull LinearLayout buttonsLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton closingTimeRadio, @NonNull RadioButton distanceRadio,
      @NonNull RadioButton postcodeHighToLowRadio, @NonNull RadioButton postcodeLowToHighRadio,
      @NonNull RadioButton sequenceRadio, @NonNull RadioButton timeslotRadio) {
    this.rootView = rootView;
    this.applySortButton = applySortButton;
    this.cancelButton = cancelButton;
    this.buttonsLayout = buttonsLayout;
    this.radioGroup = radioGroup;
    this.closingTimeRadio = closingTimeRadio;
    this.distanceRadio = distanceRadio;
    this.postcodeHighToLowRadio = postcodeHighToLowRadio;
    this.postcodeLowToHighRadio = postcodeLowToHighRadio;
    this.sequenceRadio = sequenceRadio;
    this.timeslotRadio = timeslotRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortByBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the dialog's root is returned detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortByBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below when
    // attachToParent is true.
    View root = inflater.inflate(weldadex.swiftninja.R.layout.dialog_sort_by_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortByBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The two buttons are checked before their containing row. If the whole row is missing, the
      // error names button_apply_sort, not ll_layout_buttons.
      id = weldadex.swiftninja.R.id.button_apply_sort;
      PrimaryButton applySortButton = ViewBindings.findChildViewById(rootView, id);
      if (applySortButton == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.button_cancel;
      PrimaryButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.ll_layout_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The group is found by id below the root, the same way as the buttons that follow. Each
      // later lookup also searches from rootView and not from radioGroup.
      id = weldadex.swiftninja.R.id.radio_group_holder;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The radio buttons are checked in this fixed order. For example, if rg_button_distance and
      // rg_button_timeslot are both absent, only rg_button_distance is named, because the first
      // break ends the block.
      id = weldadex.swiftninja.R.id.rg_button_closing_time;
      RadioButton closingTimeRadio = ViewBindings.findChildViewById(rootView, id);
      if (closingTimeRadio == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rg_button_distance;
      RadioButton distanceRadio = ViewBindings.findChildViewById(rootView, id);
      if (distanceRadio == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rg_button_postcode_high_to_low;
      RadioButton postcodeHighToLowRadio = ViewBindings.findChildViewById(rootView, id);
      if (postcodeHighToLowRadio == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rg_button_postcode_low_to_high;
      RadioButton postcodeLowToHighRadio = ViewBindings.findChildViewById(rootView, id);
      if (postcodeLowToHighRadio == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rg_button_sequence;
      RadioButton sequenceRadio = ViewBindings.findChildViewById(rootView, id);
      if (sequenceRadio == null) {
        break missingId;
      }

      id = weldadex.swiftninja.R.id.rg_button_timeslot;
      RadioButton timeslotRadio = ViewBindings.findChildViewById(rootView, id);
      if (timeslotRadio == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all ten lookups passed. The
      // constructor then stores eleven views, none of them null.
      return new SortByBottomDialogBinding((LinearLayout) rootView, applySortButton, cancelButton,
          buttonsLayout, radioGroup, closingTimeRadio, distanceRadio, postcodeHighToLowRadio,
          postcodeLowToHighRadio, sequenceRadio, timeslotRadio);
    }
    // Only a failed lookup reaches here, with id pointing at that view, and the resulting message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
