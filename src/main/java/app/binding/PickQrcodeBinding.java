/*
 * Binds a screen with a QR image under a RelativeLayout root. The root also holds an included back
 * app bar, a scroll view, tracking-id and see-location texts, a locked-job layout, a locked status
 * text, an action-buttons layout, problem and proceed button layouts, and a separator. Both
 * inflate overloads lead to bind, which resolves eleven children in alphabetical order of their
 * ids and nests AppBarBackBinding for the app bar. relativeRoot is the root itself, so it and
 * getRoot() return one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class PickQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionSeparator;

  /**
   * This is a nested binding for the included app bar. Callers reach its inner views through
   * AppBarBackBinding instead of searching this root.
   */
  @NonNull
  public final AppBarBackBinding appBar;

  @NonNull
  public final LinearLayout buttonProblem;

  @NonNull
  public final LinearLayout buttonProceed;

  @NonNull
  public final ImageView imageViewQr;

  /**
   * An alias of the root. bind fills it by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final LinearLayout linearLayoutActionButtons;

  @NonNull
  public final LinearLayout linearLayoutLockedJob;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textViewLockedStatusBar;

  @NonNull
  public final TextView textViewSeeLocation;

  @NonNull
  public final TextView textViewTrackingId;

  private PickQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionSeparator, @NonNull AppBarBackBinding appBar,
      @NonNull LinearLayout buttonProblem, @NonNull LinearLayout buttonProceed,
      @NonNull ImageView imageViewQr, @NonNull RelativeLayout relativeRoot,
      @NonNull LinearLayout linearLayoutActionButtons, @NonNull LinearLayout linearLayoutLockedJob,
      @NonNull ScrollView scroll, @NonNull TextView textViewLockedStatusBar,
      @NonNull TextView textViewSeeLocation, @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.appBar = appBar;
    this.buttonProblem = buttonProblem;
    this.buttonProceed = buttonProceed;
    this.imageViewQr = imageViewQr;
    this.relativeRoot = relativeRoot;
    this.linearLayoutActionButtons = linearLayoutActionButtons;
    this.linearLayoutLockedJob = linearLayoutLockedJob;
    this.scroll = scroll;
    this.textViewLockedStatusBar = textViewLockedStatusBar;
    this.textViewSeeLocation = textViewSeeLocation;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater returns the screen root rather than the parent.
    // Attaching is done by hand only when asked.
    View root = inflater.inflate(R.layout.activity_pick_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_separator;
      LinearLayout actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs as soon as the include's root is found, before button_problem is checked.
      // AppBarBackBinding.bind receives that view as its own root.
      AppBarBackBinding binding_appBar = AppBarBackBinding.bind(appBar);

      id = R.id.button_problem;
      LinearLayout buttonProblem = ViewBindings.findChildViewById(rootView, id);
      if (buttonProblem == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      LinearLayout buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.image_view_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      // Assigned by cast, leaving id at R.id.image_view_qr. That lookup has already passed, so the
      // next break can only happen after id is reassigned below.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.linear_layout_action_buttons;
      LinearLayout linearLayoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActionButtons == null) {
        break missingId;
      }

      id = R.id.linear_layout_locked_job;
      LinearLayout linearLayoutLockedJob = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLockedJob == null) {
        break missingId;
      }

      // Example: scroll is missing. The seven lookups before it, counting the app bar, have all
      // passed, the message names scroll, and the three text views after it go unchecked.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_view_locked_status_bar;
      TextView textViewLockedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockedStatusBar == null) {
        break missingId;
      }

      id = R.id.text_view_see_location;
      TextView textViewSeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeLocation == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // The cast to RelativeLayout gives the same reference already stored as relativeRoot. A root
      // of another type throws ClassCastException before this line.
      return new PickQrcodeBinding((RelativeLayout) rootView, actionSeparator, binding_appBar,
          buttonProblem, buttonProceed, imageViewQr, relativeRoot, linearLayoutActionButtons,
          linearLayoutLockedJob, scroll, textViewLockedStatusBar, textViewSeeLocation,
          textViewTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
