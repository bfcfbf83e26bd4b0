/*
 * Lets the user choose how a parcel is handed over: to the recipient, to a substitute, or at a
 * location. The host activity implements RecipientCallbacks and receives every outcome; onAttach
 * rejects any other host. Views are bound in onCreateView and then set up in onViewCreated through
 * initViews, which reads the bound fields and the listener. One text watcher on all five inputs
 * re-evaluates the proceed buttons on each keystroke, using the selectedOptions flags, the chosen
 * spinner label and the trimmed input lengths.
 */
package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import java.util.HashMap;
import java.util.Map;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.utils.CustomStringUtil;
import weldadex.swiftninja.core.utils.ToastUtil;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

import logging.AppLogger;

public class RecipientDetailsFragment extends Fragment {

  private final String tag = RecipientDetailsAgeConfirmationFragment.class.getSimpleName();

  @BindString(R.string.hyphen_string_optional)
  String resStringOptional;

  @BindString(R.string.text_hint_releationship)
  String resStringHintRelationsship;

  @BindView(R.id.card_view_recipient)
  CardView mCardViewRecipient;

  @BindView(R.id.card_view_substitute)
  CardView mCardViewSubstitute;

  @BindView(R.id.edit_text_id_input)
  FilterEmojiEditText mEditTextIdInput;

  @BindView(R.id.edit_text_substitute_name_input)
  FilterEmojiEditText mEditTextSubstituteNameInput;

  @BindView(R.id.edit_text_relationship_input)
  FilterEmojiEditText mEditTextRelationshipInput;

  @BindView(R.id.edit_text_comments_input)
  FilterEmojiEditText mEditTextCommentsInput;

  @BindView(R.id.edit_text_input)
  FilterEmojiEditText mEditTextOthers;

  @BindView(R.id.btn_recipient)
  LinearLayout mBtnRecipient;

  @BindView(R.id.btn_substitute)
  LinearLayout mBtnSubstitute;

  @BindView(R.id.btn_location)
  LinearLayout mBtnLocation;

  @BindView(R.id.btn_recipient_proceed)
  LinearLayout mBtnRecipientProceed;

  @BindView(R.id.btn_substitute_proceed)
  LinearLayout mBtnSubstituteProceed;

  @BindView(R.id.spinner_relationship)
  Spinner mSpinnerRelationship;

  @BindView(R.id.text_view_recipient_name)
  TextView mTextViewRecipientName;

  @BindView(R.id.edit_text_input_holder)
  View mViewEditTextOtherHolder;

  private ArrayAdapter<String> relationshipAdapter;

  /**
   * Flags keyed "recipient", "substitute" and "location". updateProceedButtons unboxes the first
   * two directly, so resetSelections must fill them before any watcher fires.
   */
  private Map<String, Boolean> selectedOptions = new HashMap<>();

  // Adapter Data
  private String[] relationships;
  /**
   * Label of the current spinner selection. It is written by onSpinnerItemSelected and read when
   * checking and submitting the substitute form.
   */
  private String relationship;
  RecipientCallbacks listener;
  /**
   * Parent passed to onCreateView, kept for the adapter getView call in the spinner handler.
   */
  private ViewGroup container;

  /**
   * Each map entry becomes a string argument. With a null or empty map, no arguments Bundle is
   * set.
   */
  public static RecipientDetailsFragment newInstance(Map<String, String> args) {
    RecipientDetailsFragment fragment = new RecipientDetailsFragment();
    if (args != null && args.size() > 0) {
      Bundle bundle = new Bundle();
      for (Map.Entry<String, String> entry : args.entrySet()) {
        bundle.putString(entry.getKey(), entry.getValue());
      }
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  private void setupRelationshipSpinner() {
    relationships = getResources().getStringArray(R.array.relationship_strings);
    relationshipAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_relationships_item, relationships);
    relationshipAdapter.setDropDownViewResource(R.layout.spinner_relationships_item);
    mSpinnerRelationship.setAdapter(relationshipAdapter);
  }

  private void resetSelections() {
    selectedOptions.put("recipient", false);
    selectedOptions.put("substitute", false);
    selectedOptions.put("location", false);
  }

  /**
   * Shared by all five inputs, so an edit in any field re-runs the whole check in
   * updateProceedButtons.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      updateProceedButtons();
    }

    @Override public void afterTextChanged(Editable s) {

    }
  };

  /**
   * Sets both the selected look and the clickability of one proceed button. The recipient branch
   * wins when its flag is set. Otherwise the substitute branch runs if its flag is set or its card
   * is showing. With neither, no button changes.
   */
  private void updateProceedButtons() {

    if (selectedOptions.get("recipient")) {
      // Whitespace-only input counts as empty because the text is trimmed.
      if (mEditTextIdInput.getText().toString().trim().length() == 0) {
        mBtnRecipientProceed.setSelected(false);
        mBtnRecipientProceed.setClickable(false);
      } else {
        mBtnRecipientProceed.setSelected(true);
        mBtnRecipientProceed.setClickable(true);
      }
    } else if (selectedOptions.get("substitute") || (mCardViewSubstitute.getVisibility() == View.VISIBLE)) {
      // For any label but index 6, the substitute name and the relationship text are both
      // required. For index 6, the name and the extra detail field are required instead. Example:
      // index 6 chosen, a name typed and the detail field blank leaves the button unclickable.
      if (!relationship.equalsIgnoreCase(relationships[6])) {
        if ((mEditTextSubstituteNameInput.getText().toString().trim().length() == 0)
            || (mEditTextRelationshipInput.getText().toString().trim().length() == 0)) {
          mBtnSubstituteProceed.setClickable(false);
          mBtnSubstituteProceed.setSelected(false);
        } else {
          mBtnSubstituteProceed.setClickable(true);
          mBtnSubstituteProceed.setSelected(true);
        }
      } else {
        if (mEditTextOthers.getText().toString().trim().length() == 0
            || mEditTextSubstituteNameInput.getText().toString().trim().length() == 0) {
          mBtnSubstituteProceed.setClickable(false);
          mBtnSubstituteProceed.setSelected(false);
        } else {
          mBtnSubstituteProceed.setClickable(true);
          mBtnSubstituteProceed.setSelected(true);
        }
      }
    }

  }

  private void initViews() {

    // The launch extras must contain "recipientName", since its value is read directly below.
    Bundle args = getActivity().getIntent().getExtras();

    // Selections are reset before the watchers are added, so the flags exist before the first text
    // change.
    resetSelections();
    addTextWatchers();

    // Both proceed buttons start unclickable and both detail cards start hidden until an option is
    // picked.
    mBtnRecipientProceed.setClickable(false);
    mBtnSubstituteProceed.setClickable(false);
    mCardViewRecipient.setVisibility(View.GONE);
    mCardViewSubstitute.setVisibility(View.GONE);

    mTextViewRecipientName.setText(args.get("recipientName").toString());

    // The config switch must allow the location button, and shouldHideLocation can still hide it
    // afterwards. Both must allow it for the button to show.
    if (ConfigUtil.isAllowHiddenLocation()) {
      mBtnLocation.setVisibility(View.VISIBLE);
    } else {
      mBtnLocation.setVisibility(View.GONE);
    }

    if (listener.shouldHideLocation()) {
      mBtnLocation.setVisibility(View.GONE);
    }
    setupRelationshipSpinner();
  }

  private void addTextWatchers() {
    mEditTextIdInput.addTextChangedListener(textWatcher);
    mEditTextRelationshipInput.addTextChangedListener(textWatcher);
    mEditTextSubstituteNameInput.addTextChangedListener(textWatcher);
    mEditTextCommentsInput.addTextChangedListener(textWatcher);
    mEditTextOthers.addTextChangedListener(textWatcher);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  @OnClick(R.id.btn_recipient_proceed) void onClickRecipientProceed(View view) {
    // Blocks only when the config requires the ID and the raw text is exactly empty. Otherwise the
    // untrimmed text goes to the host.
    if (ConfigUtil.isRecipientNRICRequired() && mEditTextIdInput.getText().toString().equals("")) {
      ToastUtil.launchToast((Context) listener, getResources().getString(R.string.text_view_title_substitute),
          Toast.LENGTH_LONG);
    } else {
      listener.proceedRecipient(mEditTextIdInput.getText().toString());
    }
  }

  @OnClick(R.id.btn_substitute_proceed) void onClickSubstituteProceed(View view) {
    // Blank comments are sent as null and non-blank ones untrimmed. The relationship is sent as
    // label, then " - ", then the detail text, so label "X" with an empty detail field becomes "X
    // - ".
    String comments = !mEditTextCommentsInput.getText().toString().trim().isEmpty() ? mEditTextCommentsInput.getText().toString() : null;
    listener.proceedSubstitute(mEditTextSubstituteNameInput.getText().toString(), relationship + " - " + mEditTextOthers.getText().toString(),
        comments);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    AppLogger.debug("onCreateView");
    View view = inflater.inflate(R.layout.fragment_recipient_details_view, container, false);
    this.container = container;
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Position 0 clears the relationship input back to its hint and hides the detail field. Position
   * 6 shows the detail field and copies the label. Any other position copies the label, shortened
   * when long.
   */
  @OnItemSelected(R.id.spinner_relationship) void onSpinnerItemSelected(int position, View selectedView) {

    relationship = relationshipAdapter.getItem(position);
    relationshipAdapter.getView(position, selectedView, container).setVisibility(View.GONE);
    if (position == 0) {
      mEditTextRelationshipInput.setText(null);
      mEditTextRelationshipInput.setHint(getResources().getString(R.string.text_hint_releationship));
      mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.text_hint_color));
      mViewEditTextOtherHolder.setVisibility(View.GONE);
      mEditTextRelationshipInput.setText(null);
      mEditTextSubstituteNameInput.setHint(
          CustomStringUtil.addRedAsterisk(getString(R.string.text_hint_substitute_name), getContext()));

    } else if (position == 6) {
      mViewEditTextOtherHolder.setVisibility(View.VISIBLE);
      mEditTextRelationshipInput.setText(relationship);
      mEditTextOthers.setHint(CustomStringUtil.addRedAsterisk(getString(R.string.details_for_others), getContext()));
      mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.primary_dark));
    } else {
      // long relationship labels are cut and ellipsized
      if (relationship.length() > 33) {
        String substr = relationship.substring(0, 33);
        substr += "...";
        mEditTextRelationshipInput.setText(substr);
      } else {
        mEditTextRelationshipInput.setText(relationship);
      }
      mEditTextRelationshipInput.setTextColor(getResources().getColor(R.color.primary_dark));
      mViewEditTextOtherHolder.setVisibility(View.GONE);
      mEditTextRelationshipInput.setHint(getResources().getString(R.string.text_hint_releationship));
    }
  }

  /**
   * Goes straight to the host without touching selectedOptions or the recipient card.
   */
  @OnClick(R.id.btn_recipient) void onClickRecipient(View view) {
    listener.onProceed();
  }

  @OnClick(R.id.btn_substitute) void onClickSubstitute(View view) {
    listener.trackEvent("click_substitute_option");
    selectOption("substitute");
  }

  @OnClick(R.id.btn_location) void onClickLocation(View view) {
    listener.trackEvent("click_hidden_location_option");

    Intent intent = new Intent(getActivity(), PlacedAtLocationActivity.class);
    // The launch extras, or an empty Bundle when there are none, are forwarded to
    // PlacedAtLocationActivity.
    Bundle args = getActivity().getIntent().getExtras();
    if (args == null) {
      args = new Bundle();
    }
    intent.putExtras(args);
    startActivity(intent);
  }

  /**
   * Keeps the recipient and substitute flags mutually exclusive and shows only the matching card.
   * Any other key, including "location", changes nothing.
   */
  private void selectOption(String key) {
    if (key.equals("recipient")) {
      selectedOptions.put("recipient", true);
      selectedOptions.put("substitute", false);
      mCardViewRecipient.setVisibility(View.VISIBLE);
      mCardViewSubstitute.setVisibility(View.GONE);
    } else if (key.equals("substitute")) {
      selectedOptions.put("substitute", true);
      selectedOptions.put("recipient", false);
      mCardViewSubstitute.setVisibility(View.VISIBLE);
      mCardViewRecipient.setVisibility(View.GONE);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throwing here rejects a host without RecipientCallbacks at attach time, before any view code
    // can use listener.
    if (!(context instanceof RecipientCallbacks)) {
      throw new RuntimeException("Activity must implement interface for RecipientDetailsFragment");
    } else {
      listener = (RecipientCallbacks) context;
    }
  }

  public interface RecipientCallbacks {

    void onAgeVerified(String eventName);

    String getRecipientName();

    void proceedRecipient(String idOrNricNumber);

    /**
     * relationship arrives already joined with the detail text, and comments may be null, as built
     * in onClickSubstituteProceed.
     */
    void proceedSubstitute(String name, String relationship, String comments);

    void onProceed();

    void trackEvent(String event);

    boolean shouldHideLocation();

  }
}
