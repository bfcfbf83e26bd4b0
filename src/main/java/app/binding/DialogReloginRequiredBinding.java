/*
 * Binds the dialog_relogin_required layout, a RelativeLayout with username and password fields, a
 * login button, a card and image, a logout text, a loading overlay and a ComposeView, to typed
 * final fields. The only inflate overload builds the tree and calls bind. bind resolves the
 * nineteen child views by id in one fixed order and throws a NullPointerException naming the first
 * id it cannot find. Several fields are named differently from the ids they come from, so check
 * the mapping in bind before renaming either side.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.OverlayLoadingView;
import weldadex.swiftninja.design.view.PrimaryButton;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class DialogReloginRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from id button_continue_with_google, whose view must be an ImageView.
   */
  @NonNull
  public final ImageView imageViewContinueWithGoogle;

  /**
   * The view under button_login must be a PrimaryButton or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PrimaryButton buttonLogin;

  /**
   * Filled from id cv_continue_with_google.
   */
  @NonNull
  public final CardView cardContinueWithGoogle;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUsername;

  /**
   * The view under loading_view must be an OverlayLoadingView, checked by the cast on assignment
   * in bind.
   */
  @NonNull
  public final OverlayLoadingView loadingView;

  /**
   * bind only stores this reference and gives the ComposeView no content; setting any is left to
   * whoever holds the binding.
   */
  @NonNull
  public final ComposeView loginErrorDrawerComposeView;

  @NonNull
  public final TextView newAccountSetupTitle;

  /**
   * Filled from id ss and typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLogOut;

  @NonNull
  public final TextView textMessage;

  /**
   * Typed as FilterEmojiEditText, while textUsername is only a TextView, so the two fields have
   * different types through this binding.
   */
  @NonNull
  public final FilterEmojiEditText textPassword;

  @NonNull
  public final TextView textUsername;

  private DialogReloginRequiredBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageViewContinueWithGoogle, @NonNull PrimaryButton buttonLogin,
      @NonNull CardView cardContinueWithGoogle, @NonNull ImageView imageIcon,
      @NonNull TextView labelOr, @NonNull TextView labelPassword, @NonNull TextView labelUsername,
      @NonNull TextInputLayout layoutPassword, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout layoutUsername, @NonNull OverlayLoadingView loadingView,
      @NonNull ComposeView loginErrorDrawerComposeView, @NonNull TextView newAccountSetupTitle,
      @NonNull View separator, @NonNull TextView textForgotPassword, @NonNull TextView textLogOut,
      @NonNull TextView textMessage, @NonNull FilterEmojiEditText textPassword,
      @NonNull TextView textUsername) {
    this.root = root;
    this.imageViewContinueWithGoogle = imageViewContinueWithGoogle;
    this.buttonLogin = buttonLogin;
    this.cardContinueWithGoogle = cardContinueWithGoogle;
    this.imageIcon = imageIcon;
    this.labelOr = labelOr;
    this.labelPassword = labelPassword;
    this.labelUsername = labelUsername;
    this.layoutPassword = layoutPassword;
    this.layoutTitle = layoutTitle;
    this.layoutUsername = layoutUsername;
    this.loadingView = loadingView;
    this.loginErrorDrawerComposeView = loginErrorDrawerComposeView;
    this.newAccountSetupTitle = newAccountSetupTitle;
    this.separator = separator;
    this.textForgotPassword = textForgotPassword;
    this.textLogOut = textLogOut;
    this.textMessage = textMessage;
    this.textPassword = textPassword;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReloginRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_relogin_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReloginRequiredBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the ids in alphabetical order, not the field order of the class. This order
      // alone decides which missing id the exception names.
      id = R.id.button_continue_with_google;
      ImageView imageViewContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.button_login;
      PrimaryButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cv_continue_with_google;
      CardView cardContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cardContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.label_or;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.label_username;
      TextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_username;
      RelativeLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.loading_view;
      OverlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.login_error_drawer_compose_view;
      ComposeView loginErrorDrawerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorDrawerComposeView == null) {
        break missingId;
      }

      id = R.id.new_account_setup_title;
      TextView newAccountSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountSetupTitle == null) {
        break missingId;
      }

      id = R.id.ss;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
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

      id = R.id.text_password;
      FilterEmojiEditText textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all nineteen lookups succeed.
      return new DialogReloginRequiredBinding((RelativeLayout) rootView, imageViewContinueWithGoogle,
          buttonLogin, cardContinueWithGoogle, imageIcon, labelOr, labelPassword, labelUsername,
          layoutPassword, layoutTitle, layoutUsername, loadingView, loginErrorDrawerComposeView,
          newAccountSetupTitle, separator, textForgotPassword, textLogOut, textMessage, textPassword,
          textUsername);
    }
    // For example, if only text_forgot_password is missing, the fourteen lookups before it succeed
    // and id keeps R.id.text_forgot_password, so the message names it. text_log_out through
    // text_username are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
