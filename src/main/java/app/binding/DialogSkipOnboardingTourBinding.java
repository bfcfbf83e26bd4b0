/*
 * Holds typed references to the views of the dialog_skip_onboarding_tour layout under a
 * LinearLayout root. These are a title, a message, a do-not-ask-again text and three buttons: two
 * PrimaryButton and one SecondaryButton. inflate builds the layout unattached, adds it to a parent
 * only when asked, and calls bind. bind finds each of the six children by id and throws a
 * NullPointerException naming the first one absent.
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

public final class DialogSkipOnboardingTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * buttonBackToTour and buttonStartTour share the PrimaryButton type and are told apart only by
   * their ids, button_back_to_tour and button_start_tour.
   */
  @NonNull
  public final PrimaryButton buttonBackToTour;

  @NonNull
  public final SecondaryButton buttonSkipTour;

  @NonNull
  public final PrimaryButton buttonStartTour;

  @NonNull
  public final TextView textDoNotAskAgain;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private DialogSkipOnboardingTourBinding(@NonNull LinearLayout root,
      @NonNull PrimaryButton buttonBackToTour, @NonNull SecondaryButton buttonSkipTour,
      @NonNull PrimaryButton buttonStartTour, @NonNull TextView textDoNotAskAgain,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.root = root;
    this.buttonBackToTour = buttonBackToTour;
    this.buttonSkipTour = buttonSkipTour;
    this.buttonStartTour = buttonStartTour;
    this.textDoNotAskAgain = textDoNotAskAgain;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSkipOnboardingTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipOnboardingTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skip_onboarding_tour, parent, false);
    // When true, parent must be non-null. The root is added after inflation so the return value is
    // the dialog root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipOnboardingTourBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.button_back_to_tour;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // PrimaryButton throws ClassCastException instead of the missing-view error.
      PrimaryButton buttonBackToTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToTour == null) {
        break missingId;
      }

      id = R.id.button_skip_tour;
      SecondaryButton buttonSkipTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipTour == null) {
        break missingId;
      }

      id = R.id.button_start_tour;
      PrimaryButton buttonStartTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTour == null) {
        break missingId;
      }

      id = R.id.text_do_not_ask_again;
      TextView textDoNotAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (textDoNotAskAgain == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. A root other than a LinearLayout fails the cast
      // here.
      return new DialogSkipOnboardingTourBinding((LinearLayout) rootView, buttonBackToTour,
          buttonSkipTour, buttonStartTour, textDoNotAskAgain, textMessage, textTitle);
    }
    // Resolves the failing id to its resource name, for example one ending in id/text_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
