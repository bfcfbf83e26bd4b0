/*
 * Gives typed access to the fifteen child views of a password-reset dialog layout whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks each child
 * up by id in a fixed order and calls the private constructor only after every lookup succeeds, so
 * no field of a returned binding is null. The first absent child stops bind with a
 * NullPointerException that carries its resource name; ids after it are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ResetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PrimaryButton from the design view package. The layout must declare this id with that class
   * or a subclass; otherwise assigning the result of the generic lookup throws ClassCastException.
   */
  @NonNull
  public final PrimaryButton buttonResetPassword;

  /**
   * Every public field is final and assigned once by the constructor, so a binding keeps pointing
   * at the same views for its whole lifetime.
   */
  @NonNull
  public final ImageView iconCopyEmail;

  @NonNull
  public final ImageView iconCopyPassword;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView newAccountSetupTitle;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLogOut;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNoThanks;

  @NonNull
  public final TextView textPassword;

  private ResetPasswordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonResetPassword, @NonNull ImageView iconCopyEmail,
      @NonNull ImageView iconCopyPassword, @NonNull ImageView imageIcon,
      @NonNull TextView labelEmail, @NonNull TextView labelPassword,
      @NonNull RelativeLayout layoutEmail, @NonNull RelativeLayout layoutPassword,
      @NonNull LinearLayout layoutTitle, @NonNull TextView newAccountSetupTitle,
      @NonNull TextView textEmail, @NonNull TextView textLogOut, @NonNull TextView textMessage,
      @NonNull TextView textNoThanks, @NonNull TextView textPassword) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.iconCopyEmail = iconCopyEmail;
    this.iconCopyPassword = iconCopyPassword;
    this.imageIcon = imageIcon;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.layoutTitle = layoutTitle;
    this.newAccountSetupTitle = newAccountSetupTitle;
    this.textEmail = textEmail;
    this.textLogOut = textLogOut;
    this.textMessage = textMessage;
    this.textNoThanks = textNoThanks;
    this.textPassword = textPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the dialog's root instead of parent;
    // parent only lends layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Reordering them changes
      // which id is reported when several are missing, but not the result when all of them exist.
      id = R.id.button_reset_password;
      PrimaryButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.icon_copy_email;
      ImageView iconCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyEmail == null) {
        break missingId;
      }

      id = R.id.icon_copy_password;
      ImageView iconCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconCopyPassword == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      // Each id is searched from the root's children downward, so these containers are found at
      // any nesting depth and independently of the views inside them.
      id = R.id.layout_email;
      RelativeLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_password;
      RelativeLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.new_account_setup_title;
      TextView newAccountSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountSetupTitle == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_log_out;
      TextView textLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textLogOut == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_no_thanks;
      TextView textNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (textNoThanks == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The RelativeLayout cast then checks
      // the root type and throws ClassCastException for any other root.
      return new ResetPasswordDialogBinding((RelativeLayout) rootView, buttonResetPassword,
          iconCopyEmail, iconCopyPassword, imageIcon, labelEmail, labelPassword, layoutEmail,
          layoutPassword, layoutTitle, newAccountSetupTitle, textEmail, textLogOut, textMessage,
          textNoThanks, textPassword);
    }
    // For example, if the first five views exist but label_password does not, id still holds
    // label_password. The message is then "Missing required view with ID: " followed by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
