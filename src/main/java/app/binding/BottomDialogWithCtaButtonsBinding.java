/*
 * Holds typed references to the views of a bottom dialog layout that carries primary and secondary
 * call-to-action buttons in both a horizontal and a vertical variant. inflate creates the layout
 * and calls bind, which looks up all eight required views by id in declaration order and passes
 * them to the private constructor. If any lookup returns null, bind stops at that view and throws
 * an exception naming its resource, so a constructed binding never has a null field. The root must
 * be a LinearLayout.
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
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.design.view.SecondaryButton;

public final class BottomDialogWithCtaButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout holds each button twice, a horizontal and a vertical copy; bind requires all four
   * to exist, so every copy is bound whichever one callers show.
   */
  @NonNull
  public final PrimaryButton btnPrimaryHorizontal;

  @NonNull
  public final PrimaryButton btnPrimaryVertical;

  @NonNull
  public final SecondaryButton btnSecondaryHorizontal;

  @NonNull
  public final SecondaryButton btnSecondaryVertical;

  @NonNull
  public final LinearLayout llHorizontalCta;

  @NonNull
  public final LinearLayout llVerticalCta;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private BottomDialogWithCtaButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnPrimaryHorizontal, @NonNull PrimaryButton btnPrimaryVertical,
      @NonNull SecondaryButton btnSecondaryHorizontal,
      @NonNull SecondaryButton btnSecondaryVertical, @NonNull LinearLayout llHorizontalCta,
      @NonNull LinearLayout llVerticalCta, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimaryHorizontal = btnPrimaryHorizontal;
    this.btnPrimaryVertical = btnPrimaryVertical;
    this.btnSecondaryHorizontal = btnSecondaryHorizontal;
    this.btnSecondaryVertical = btnSecondaryVertical;
    this.llHorizontalCta = llHorizontalCta;
    this.llVerticalCta = llVerticalCta;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogWithCtaButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogWithCtaButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_with_cta_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogWithCtaButtonsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.btnPrimaryHorizontal;
      PrimaryButton btnPrimaryHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryHorizontal == null) {
        break missingId;
      }

      id = R.id.btnPrimaryVertical;
      PrimaryButton btnPrimaryVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryVertical == null) {
        break missingId;
      }

      id = R.id.btnSecondaryHorizontal;
      SecondaryButton btnSecondaryHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryHorizontal == null) {
        break missingId;
      }

      id = R.id.btnSecondaryVertical;
      SecondaryButton btnSecondaryVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryVertical == null) {
        break missingId;
      }

      id = R.id.llHorizontalCta;
      LinearLayout llHorizontalCta = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalCta == null) {
        break missingId;
      }

      id = R.id.llVerticalCta;
      LinearLayout llVerticalCta = ViewBindings.findChildViewById(rootView, id);
      if (llVerticalCta == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root type throws
      // ClassCastException after all eight lookups have already succeeded.
      return new BottomDialogWithCtaButtonsBinding((LinearLayout) rootView, btnPrimaryHorizontal,
          btnPrimaryVertical, btnSecondaryHorizontal, btnSecondaryVertical, llHorizontalCta,
          llVerticalCta, tvBody, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing tv_title,
    // for example, gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
