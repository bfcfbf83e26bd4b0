/*
 * Binds the recipient details fragment layout, rooted at a LinearLayout, to final fields. These
 * cover recipient and substitute cards with their proceed buttons, three selection rows and the
 * placed-at-location holder. They also cover emoji-filtering inputs for ID, comments, substitute
 * name, relationship and other text, plus a relationship spinner with two holders. inflate builds
 * the view tree and hands it to bind, which runs one lookup per id in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. The root also serves as the
 * container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class RecipientDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so click handling has to be attached to the layout
   * itself.
   */
  @NonNull
  public final LinearLayout buttonRecipientProceed;

  @NonNull
  public final LinearLayout buttonSubstituteProceed;

  /**
   * Field names here differ from their ids; for example, recipientCard comes from
   * card_view_recipient, so search the layout by id, not by field name.
   */
  @NonNull
  public final CardView recipientCard;

  @NonNull
  public final CardView substituteCard;

  @NonNull
  public final FilterEmojiEditText commentsInput;

  @NonNull
  public final FilterEmojiEditText idInput;

  @NonNull
  public final FilterEmojiEditText othersInput;

  @NonNull
  public final FilterEmojiEditText relationshipInput;

  /**
   * Found under the id edit_text_relationship_other_spinner_holder even though its type is a
   * ConstraintLayout, not a text field.
   */
  @NonNull
  public final ConstraintLayout relationshipOtherSpinnerHolder;

  @NonNull
  public final ConstraintLayout relationshipSpinnerHolder;

  @NonNull
  public final FilterEmojiEditText substituteNameInput;

  /**
   * Same LinearLayout as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout placedAtLocationHolder;

  @NonNull
  public final LinearLayout selectionLocation;

  @NonNull
  public final LinearLayout selectionRecipient;

  @NonNull
  public final LinearLayout selectionSubstitute;

  @NonNull
  public final Spinner relationshipSpinner;

  @NonNull
  public final TextView selectionRecipientText;

  @NonNull
  public final TextView titleRecipient;

  @NonNull
  public final TextView titleSubstitute;

  /**
   * Private, so instances come only from bind, with every argument already checked.
   */
  private RecipientDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonRecipientProceed,
      @NonNull LinearLayout buttonSubstituteProceed, @NonNull CardView recipientCard,
      @NonNull CardView substituteCard, @NonNull FilterEmojiEditText commentsInput,
      @NonNull FilterEmojiEditText idInput, @NonNull FilterEmojiEditText othersInput,
      @NonNull FilterEmojiEditText relationshipInput,
      @NonNull ConstraintLayout relationshipOtherSpinnerHolder,
      @NonNull ConstraintLayout relationshipSpinnerHolder,
      @NonNull FilterEmojiEditText substituteNameInput, @NonNull LinearLayout container,
      @NonNull LinearLayout placedAtLocationHolder, @NonNull LinearLayout selectionLocation,
      @NonNull LinearLayout selectionRecipient, @NonNull LinearLayout selectionSubstitute,
      @NonNull Spinner relationshipSpinner, @NonNull TextView selectionRecipientText,
      @NonNull TextView titleRecipient, @NonNull TextView titleSubstitute) {
    this.rootView = rootView;
    this.buttonRecipientProceed = buttonRecipientProceed;
    this.buttonSubstituteProceed = buttonSubstituteProceed;
    this.recipientCard = recipientCard;
    this.substituteCard = substituteCard;
    this.commentsInput = commentsInput;
    this.idInput = idInput;
    this.othersInput = othersInput;
    this.relationshipInput = relationshipInput;
    this.relationshipOtherSpinnerHolder = relationshipOtherSpinnerHolder;
    this.relationshipSpinnerHolder = relationshipSpinnerHolder;
    this.substituteNameInput = substituteNameInput;
    this.container = container;
    this.placedAtLocationHolder = placedAtLocationHolder;
    this.selectionLocation = selectionLocation;
    this.selectionRecipient = selectionRecipient;
    this.selectionSubstitute = selectionSubstitute;
    this.relationshipSpinner = relationshipSpinner;
    this.selectionRecipientText = selectionRecipientText;
    this.titleRecipient = titleRecipient;
    this.titleSubstitute = titleSubstitute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so that inflate returns the inflated root, not parent, while parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_recipient_details_view, parent, false);
    // Adding by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nineteen lookups so the break path below can name the
    // failing view. Only the first missing id in this order is ever reported.
    missingId: {
      id = R.id.button_recipient_proceed;
      LinearLayout buttonRecipientProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecipientProceed == null) {
        break missingId;
      }

      id = R.id.button_substitute_proceed;
      LinearLayout buttonSubstituteProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubstituteProceed == null) {
        break missingId;
      }

      id = R.id.card_view_recipient;
      CardView recipientCard = ViewBindings.findChildViewById(rootView, id);
      if (recipientCard == null) {
        break missingId;
      }

      id = R.id.card_view_substitute;
      CardView substituteCard = ViewBindings.findChildViewById(rootView, id);
      if (substituteCard == null) {
        break missingId;
      }

      id = R.id.edit_text_comments_input;
      FilterEmojiEditText commentsInput = ViewBindings.findChildViewById(rootView, id);
      if (commentsInput == null) {
        break missingId;
      }

      id = R.id.edit_text_id_input;
      FilterEmojiEditText idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.edit_text_others;
      FilterEmojiEditText othersInput = ViewBindings.findChildViewById(rootView, id);
      if (othersInput == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship;
      FilterEmojiEditText relationshipInput = ViewBindings.findChildViewById(rootView, id);
      if (relationshipInput == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship_other_spinner_holder;
      ConstraintLayout relationshipOtherSpinnerHolder = ViewBindings.findChildViewById(rootView, id);
      if (relationshipOtherSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.edit_text_relationship_spinner_holder;
      ConstraintLayout relationshipSpinnerHolder = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.edit_text_substitute_name_input;
      FilterEmojiEditText substituteNameInput = ViewBindings.findChildViewById(rootView, id);
      if (substituteNameInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // first eleven lookups succeed. A missing id among those eleven is reported instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.linear_layout_placed_at_location_holder;
      LinearLayout placedAtLocationHolder = ViewBindings.findChildViewById(rootView, id);
      if (placedAtLocationHolder == null) {
        break missingId;
      }

      id = R.id.selection_location;
      LinearLayout selectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectionLocation == null) {
        break missingId;
      }

      id = R.id.selection_recipient;
      LinearLayout selectionRecipient = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecipient == null) {
        break missingId;
      }

      id = R.id.selection_substitute;
      LinearLayout selectionSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (selectionSubstitute == null) {
        break missingId;
      }

      // The spinner is searched after both of its holders, so if the holders exist but the spinner
      // does not, the error names spinner_relationship.
      id = R.id.spinner_relationship;
      Spinner relationshipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSpinner == null) {
        break missingId;
      }

      id = R.id.text_view_selection_recipient;
      TextView selectionRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecipientText == null) {
        break missingId;
      }

      id = R.id.text_view_title_recipient;
      TextView titleRecipient = ViewBindings.findChildViewById(rootView, id);
      if (titleRecipient == null) {
        break missingId;
      }

      id = R.id.text_view_title_substitute;
      TextView titleSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (titleSubstitute == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and container refer to the same view.
      return new RecipientDetailsBinding((LinearLayout) rootView, buttonRecipientProceed,
          buttonSubstituteProceed, recipientCard, substituteCard, commentsInput, idInput,
          othersInput, relationshipInput, relationshipOtherSpinnerHolder,
          relationshipSpinnerHolder, substituteNameInput, container, placedAtLocationHolder,
          selectionLocation, selectionRecipient, selectionSubstitute, relationshipSpinner,
          selectionRecipientText, titleRecipient, titleSubstitute);
    }
    // Example: a layout lacking text_view_title_recipient passes the first seventeen checks and
    // breaks with id set to R.id.text_view_title_recipient. The message ends with that resource
    // name, and text_view_title_substitute is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
