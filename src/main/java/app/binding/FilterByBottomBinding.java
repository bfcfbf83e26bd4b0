/*
 * Holds typed references to the views of the dialog_filter_by_bottom layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind, and both paths end in bind. bind looks up ten child views
 * by id and hands them to the private constructor. Once built, the instance only stores those
 * references, so none of its fields can be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.CheckboxSpinner;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.design.view.SecondaryButton;

public final class FilterByBottomBinding implements ViewBinding {
  /**
   * The layout's root itself; it is never searched for as a child, only cast from the view given
   * to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PrimaryButton buttonApplyFilter;

  @NonNull
  public final SecondaryButton buttonCancel;

  @NonNull
  public final EditText editTextPriorityLevel;

  @NonNull
  public final TextView labelPriorityLevel;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout llTimeSlots;

  @NonNull
  public final LinearLayout orderTagContainer;

  @NonNull
  public final CheckboxSpinner spinnerJobTag;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvTag;

  private FilterByBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull PrimaryButton buttonApplyFilter, @NonNull SecondaryButton buttonCancel,
      @NonNull EditText editTextPriorityLevel, @NonNull TextView labelPriorityLevel,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout llTimeSlots,
      @NonNull LinearLayout orderTagContainer, @NonNull CheckboxSpinner spinnerJobTag,
      @NonNull TextView tvClearAll, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonCancel = buttonCancel;
    this.editTextPriorityLevel = editTextPriorityLevel;
    this.labelPriorityLevel = labelPriorityLevel;
    this.layoutButtons = layoutButtons;
    this.llTimeSlots = llTimeSlots;
    this.orderTagContainer = orderTagContainer;
    this.spinnerJobTag = spinnerJobTag;
    this.tvClearAll = tvClearAll;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static FilterByBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns this layout's own root rather than
   * the parent, while the parent still supplies layout params. When attachToParent is true the
   * root is added afterwards, so parent must then be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FilterByBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_by_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one missing, so only that one is
   * reported. Example: if button_apply_filter is found but button_cancel is not, id still holds
   * R.id.button_cancel when the block is left, the message names it, and the later eight ids are
   * never checked.
   */
  @NonNull
  public static FilterByBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a failed lookup breaks out to report it.
    int id;
    missingId: {
      id = R.id.button_apply_filter;
      PrimaryButton buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      SecondaryButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.edit_text_priority_level;
      EditText editTextPriorityLevel = ViewBindings.findChildViewById(rootView, id);
      if (editTextPriorityLevel == null) {
        break missingId;
      }

      id = R.id.label_priority_level;
      TextView labelPriorityLevel = ViewBindings.findChildViewById(rootView, id);
      if (labelPriorityLevel == null) {
        break missingId;
      }

      id = R.id.ll_layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.llTimeSlots;
      LinearLayout llTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSlots == null) {
        break missingId;
      }

      id = R.id.order_tag_container;
      LinearLayout orderTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTagContainer == null) {
        break missingId;
      }

      id = R.id.spinnerJobTag;
      CheckboxSpinner spinnerJobTag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJobTag == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; any other type throws
      // ClassCastException here, after all lookups succeeded.
      return new FilterByBottomBinding((NestedScrollView) rootView, buttonApplyFilter, buttonCancel,
          editTextPriorityLevel, labelPriorityLevel, layoutButtons, llTimeSlots, orderTagContainer,
          spinnerJobTag, tvClearAll, tvTag);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; its resource
    // name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
