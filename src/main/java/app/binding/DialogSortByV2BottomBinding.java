/*
 * Holds typed references to the views of a bottom sort-by dialog: a title row with a close icon, a
 * drag-hint area, and a RadioGroup alongside five radio options. inflate creates the layout and
 * calls bind, which looks up all eleven views by id in a fixed order and hands them to the private
 * constructor. The first lookup that returns null stops bind and raises an exception naming that
 * view's resource, so a constructed binding has every field set. The root must be a LinearLayout,
 * since bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class DialogSortByV2BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named closeButton but bound from the ivClose id, and typed as an ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutViewDragHint;

  /**
   * Bound from radio_group_holder; the five RadioButton fields below are each found by their own
   * id under the root, not read from this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton distanceRadioButton;

  @NonNull
  public final RadioButton postcodeHighToLowRadioButton;

  @NonNull
  public final RadioButton postcodeLowToHighRadioButton;

  @NonNull
  public final RadioButton sequenceRadioButton;

  @NonNull
  public final RadioButton timeslotRadioButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so any view class under viewDragHint satisfies the lookup.
   */
  @NonNull
  public final View dragHintView;

  private DialogSortByV2BottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutViewDragHint, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton distanceRadioButton,
      @NonNull RadioButton postcodeHighToLowRadioButton,
      @NonNull RadioButton postcodeLowToHighRadioButton,
      @NonNull RadioButton sequenceRadioButton, @NonNull RadioButton timeslotRadioButton,
      @NonNull TextView titleText, @NonNull View dragHintView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutTitle = layoutTitle;
    this.layoutViewDragHint = layoutViewDragHint;
    this.radioGroup = radioGroup;
    this.distanceRadioButton = distanceRadioButton;
    this.postcodeHighToLowRadioButton = postcodeHighToLowRadioButton;
    this.postcodeLowToHighRadioButton = postcodeLowToHighRadioButton;
    this.sequenceRadioButton = sequenceRadioButton;
    this.timeslotRadioButton = timeslotRadioButton;
    this.titleText = titleText;
    this.dragHintView = dragHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortByV2BottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortByV2BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attachment happens by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sort_by_v2_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortByV2BottomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A break from anywhere in this block skips the return and reaches the throw, with id holding
    // the view that was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutViewDragHint;
      ConstraintLayout layoutViewDragHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewDragHint == null) {
        break missingId;
      }

      id = R.id.radio_group_holder;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rg_button_distance;
      RadioButton distanceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_button_postcode_high_to_low;
      RadioButton postcodeHighToLowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (postcodeHighToLowRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_button_postcode_low_to_high;
      RadioButton postcodeLowToHighRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (postcodeLowToHighRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_button_sequence;
      RadioButton sequenceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sequenceRadioButton == null) {
        break missingId;
      }

      id = R.id.rg_button_timeslot;
      RadioButton timeslotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timeslotRadioButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, all eleven required views exist and the return below is
      // reached.
      id = R.id.viewDragHint;
      View dragHintView = ViewBindings.findChildViewById(rootView, id);
      if (dragHintView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the eleven found views follow in constructor
      // parameter order.
      return new DialogSortByV2BottomBinding((LinearLayout) rootView, closeButton, layoutTitle,
          layoutViewDragHint, radioGroup, distanceRadioButton, postcodeHighToLowRadioButton,
          postcodeLowToHighRadioButton, sequenceRadioButton, timeslotRadioButton, titleText,
          dragHintView);
    }
    // Example: if rg_button_timeslot is absent, every lookup before it has succeeded, id holds
    // R.id.rg_button_timeslot, and the message ends with id/rg_button_timeslot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
