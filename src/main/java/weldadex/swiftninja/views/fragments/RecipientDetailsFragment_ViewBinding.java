/*
 * Connects a RecipientDetailsFragment to the views of its inflated layout. The constructor looks
 * up each required view by id and stores it in the fragment's fields. It routes clicks and spinner
 * selections to the fragment's handler methods, then copies two string resources into fields. The
 * six private view fields keep the views that received listeners, so unbind can later detach those
 * listeners and clear every view field on the fragment. The constructor must run on the UI thread
 * before any handler can fire, and unbind releases the layout once the fragment's views go away.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class RecipientDetailsFragment_ViewBinding implements Unbinder {
  private RecipientDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field for this view is
   * cleared separately.
   */
  private View viewSelectionRecipient;

  private View viewSelectionSubstitute;

  private View viewSelectionLocation;

  private View viewSpinnerRelationship;

  private View viewButtonRecipientProceed;

  private View viewButtonSubstituteProceed;

  @UiThread
  public RecipientDetailsFragment_ViewBinding(final RecipientDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws an IllegalStateException naming
    // the field and method from this description. A renamed or removed view therefore fails at
    // bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.selection_recipient, "field 'mBtnRecipient' and method 'onClickRecipient'");
    // castView throws if the found view is not a LinearLayout; the same view object is both stored
    // on the fragment and kept here for unbind.
    target.mBtnRecipient = Utils.castView(view, R.id.selection_recipient, "field 'mBtnRecipient'", LinearLayout.class);
    viewSelectionRecipient = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run, so a
    // quick double tap reaches onClickRecipient once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecipient(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_substitute, "field 'mBtnSubstitute' and method 'onClickSubstitute'");
    target.mBtnSubstitute = Utils.castView(view, R.id.selection_substitute, "field 'mBtnSubstitute'", LinearLayout.class);
    viewSelectionSubstitute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubstitute(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_location, "field 'mBtnLocation' and method 'onClickLocation'");
    target.mBtnLocation = Utils.castView(view, R.id.selection_location, "field 'mBtnLocation'", LinearLayout.class);
    viewSelectionLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLocation(v);
      }
    });
    // Views without handlers use findRequiredViewAsType, which combines the lookup and the type
    // check. No local reference is kept for them because unbind has no listener to remove.
    target.mCardViewRecipient = Utils.findRequiredViewAsType(source, R.id.card_view_recipient, "field 'mCardViewRecipient'", CardView.class);
    target.mCardViewSubstitute = Utils.findRequiredViewAsType(source, R.id.card_view_substitute, "field 'mCardViewSubstitute'", CardView.class);
    target.mEditTextSubstituteNameInput = Utils.findRequiredViewAsType(source, R.id.edit_text_substitute_name_input, "field 'mEditTextSubstituteNameInput'", FilterEmojiEditText.class);
    target.mEditTextCommentsInput = Utils.findRequiredViewAsType(source, R.id.edit_text_comments_input, "field 'mEditTextCommentsInput'", FilterEmojiEditText.class);
    target.mEditTextRelationshipInput = Utils.findRequiredViewAsType(source, R.id.edit_text_relationship, "field 'mEditTextRelationshipInput'", FilterEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.spinner_relationship, "field 'mSpinnerRelationship' and method 'onSpinnerItemSelected'");
    target.mSpinnerRelationship = Utils.castView(view, R.id.spinner_relationship, "field 'mSpinnerRelationship'", Spinner.class);
    viewSpinnerRelationship = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // The handler receives the position first and the row view second, the reverse of the
        // listener's order, and the id argument is dropped. A Spinner reports its initial
        // selection through this callback once it is laid out, so the handler also runs without
        // user input.
        target.onSpinnerItemSelected(position, itemView);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.button_recipient_proceed, "field 'mBtnRecipientProceed' and method 'onClickRecipientProceed'");
    target.mBtnRecipientProceed = Utils.castView(view, R.id.button_recipient_proceed, "field 'mBtnRecipientProceed'", LinearLayout.class);
    viewButtonRecipientProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecipientProceed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_substitute_proceed, "field 'mBtnSubstituteProceed' and method 'onClickSubstituteProceed'");
    target.mBtnSubstituteProceed = Utils.castView(view, R.id.button_substitute_proceed, "field 'mBtnSubstituteProceed'", LinearLayout.class);
    viewButtonSubstituteProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubstituteProceed(v);
      }
    });
    target.mTextViewRecipientName = Utils.findRequiredViewAsType(source, R.id.text_view_selection_recipient, "field 'mTextViewRecipientName'", TextView.class);
    target.mViewEditTextOtherHolder = Utils.findRequiredView(source, R.id.edit_text_relationship_other_spinner_holder, "field 'mViewEditTextOtherHolder'");
    target.mEditTextOthers = Utils.findRequiredViewAsType(source, R.id.edit_text_others, "field 'mEditTextOthers'", FilterEmojiEditText.class);
    target.mEditTextIdInput = Utils.findRequiredViewAsType(source, R.id.edit_text_id_input, "field 'mEditTextIdInput'", FilterEmojiEditText.class);

    // The strings come from the source view's context, so they follow that context's
    // configuration, such as locale, at bind time and are not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringHintRelationsship = res.getString(R.string.text_hint_releationship);
    target.resStringOptional = res.getString(R.string.text_optional);
  }

  @Override
  public void unbind() {
    RecipientDetailsFragment target = this.target;
    // Returning on a null target makes a second unbind a no-op, because target is cleared on the
    // first call before any other work.
    if (target == null) return;
    this.target = null;

    // Clearing every bound field stops the fragment holding its old view tree; fragment code that
    // touches these fields after unbind sees null.
    target.mBtnRecipient = null;
    target.mBtnSubstitute = null;
    target.mBtnLocation = null;
    target.mCardViewRecipient = null;
    target.mCardViewSubstitute = null;
    target.mEditTextSubstituteNameInput = null;
    target.mEditTextCommentsInput = null;
    target.mEditTextRelationshipInput = null;
    target.mSpinnerRelationship = null;
    target.mBtnRecipientProceed = null;
    target.mBtnSubstituteProceed = null;
    target.mTextViewRecipientName = null;
    target.mViewEditTextOtherHolder = null;
    target.mEditTextOthers = null;
    target.mEditTextIdInput = null;

    // Each listener holds the fragment through target, so removing the listeners from the kept
    // views breaks that link before the kept references are dropped.
    viewSelectionRecipient.setOnClickListener(null);
    viewSelectionRecipient = null;
    viewSelectionSubstitute.setOnClickListener(null);
    viewSelectionSubstitute = null;
    viewSelectionLocation.setOnClickListener(null);
    viewSelectionLocation = null;
    ((AdapterView<?>) viewSpinnerRelationship).setOnItemSelectedListener(null);
    viewSpinnerRelationship = null;
    viewButtonRecipientProceed.setOnClickListener(null);
    viewButtonRecipientProceed = null;
    viewButtonSubstituteProceed.setOnClickListener(null);
    viewButtonSubstituteProceed = null;
  }
}
