/*
 * Connects the bottom_dialog_with_cta_buttons_v2 layout to typed references for its title, body,
 * two button layouts and four buttons. There are two ways in: inflate builds the view tree, or
 * bind takes an existing one, and inflate also finishes by calling bind. bind resolves every child
 * once and stores it in a final field, so later code reads the views without further lookups. The
 * root must be a LinearLayout and all eight children must exist, or bind throws before any binding
 * is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryV2Button;
import weldadex.swiftninja.design.view.SecondaryV2Button;

public final class CtaButtonsDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Primary and secondary buttons are bound separately for the horizontal and vertical variants,
   * and bind requires all four to exist whichever ones the caller shows.
   */
  @NonNull
  public final PrimaryV2Button primaryHorizontalButton;

  @NonNull
  public final PrimaryV2Button primaryVerticalButton;

  @NonNull
  public final SecondaryV2Button secondaryHorizontalButton;

  @NonNull
  public final SecondaryV2Button secondaryVerticalButton;

  @NonNull
  public final LinearLayout horizontalCtaLayout;

  @NonNull
  public final LinearLayout verticalCtaLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  private CtaButtonsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryV2Button primaryHorizontalButton,
      @NonNull PrimaryV2Button primaryVerticalButton,
      @NonNull SecondaryV2Button secondaryHorizontalButton,
      @NonNull SecondaryV2Button secondaryVerticalButton,
      @NonNull LinearLayout horizontalCtaLayout, @NonNull LinearLayout verticalCtaLayout,
      @NonNull TextView bodyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryHorizontalButton = primaryHorizontalButton;
    this.primaryVerticalButton = primaryVerticalButton;
    this.secondaryHorizontalButton = secondaryHorizontalButton;
    this.secondaryVerticalButton = secondaryVerticalButton;
    this.horizontalCtaLayout = horizontalCtaLayout;
    this.verticalCtaLayout = verticalCtaLayout;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaButtonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaButtonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the layout's own root,
    // which bind needs, while a non-null parent still supplies layout params. When attachToParent
    // is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog_with_cta_buttons_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaButtonsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // tv_body is absent the search stops there, tv_title is never looked up, and the exception
    // names tv_body.
    missingId: {
      id = R.id.btnPrimaryHorizontal;
      PrimaryV2Button primaryHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryHorizontalButton == null) {
        break missingId;
      }

      id = R.id.btnPrimaryVertical;
      PrimaryV2Button primaryVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryVerticalButton == null) {
        break missingId;
      }

      id = R.id.btnSecondaryHorizontal;
      SecondaryV2Button secondaryHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHorizontalButton == null) {
        break missingId;
      }

      id = R.id.btnSecondaryVertical;
      SecondaryV2Button secondaryVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryVerticalButton == null) {
        break missingId;
      }

      id = R.id.llHorizontalCta;
      LinearLayout horizontalCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCtaLayout == null) {
        break missingId;
      }

      id = R.id.llVerticalCta;
      LinearLayout verticalCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalCtaLayout == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root of another type fails this cast with
      // ClassCastException instead of the missing-view message.
      return new CtaButtonsDialogBinding((LinearLayout) rootView, primaryHorizontalButton,
          primaryVerticalButton, secondaryHorizontalButton, secondaryVerticalButton,
          horizontalCtaLayout, verticalCtaLayout, bodyText, titleText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
