/*
 * Binds the activity_receipt layout, whose root is an androidx DrawerLayout, into typed references
 * for twenty-one child views plus a nested CameraToolbarBinding built from the app_bar view.
 * inflate produces the tree and delegates to bind. bind checks each id in the listed order and
 * turns the first absent one into a NullPointerException naming it; otherwise it returns an
 * instance whose fields never change. rootLayout needs no lookup because it is the root itself.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;
import weldadex.swiftninja.design.view.PrimaryButton;

public final class ReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same DrawerLayout here and as rootLayout.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  /**
   * Built by CameraToolbarBinding.bind from the view found under app_bar, a different binding
   * class from the one GalleryStylePhotoAttachmentBinding uses for the same id.
   */
  @NonNull
  public final CameraToolbarBinding appBar;

  @NonNull
  public final PrimaryButton buttonSubmit;

  @NonNull
  public final CardView cardViewTransaction;

  /**
   * Same reference as rootView, exposed publicly; since it is the root, it can never be missing.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout rootLayout;

  @NonNull
  public final EditText editTextHandedToCount;

  @NonNull
  public final EditText editTextReceivedCount;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelRemovedTrackingIds;

  @NonNull
  public final TextView labelSignatureId;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRemovedTrackingIds;

  @NonNull
  public final LinearLayout linearLayoutCashPaid;

  @NonNull
  public final LinearLayout linearLayoutHandedToCount;

  @NonNull
  public final LinearLayout linearLayoutReceivedCount;

  /**
   * The standard GestureOverlayView found under sign_pad; binding only locates it and attaches no
   * listeners.
   */
  @NonNull
  public final GestureOverlayView signPad;

  @NonNull
  public final TextView textAgreementMessage;

  @NonNull
  public final TextView textCurrentDateTime;

  @NonNull
  public final TextView textRemovedTrackingIds;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCashPaid;

  @NonNull
  public final TextView textViewClear;

  @NonNull
  public final TextView textViewCurrencySymbol;

  @NonNull
  public final TextView textViewName;

  /**
   * Private; bind supplies every argument in declaration order. Because many parameters share
   * TextView or LinearLayout, a reordered call would still compile while pointing fields at the
   * wrong views.
   */
  private ReceiptBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull CameraToolbarBinding appBar, @NonNull PrimaryButton buttonSubmit,
      @NonNull CardView cardViewTransaction,
      @NonNull androidx.drawerlayout.widget.DrawerLayout rootLayout,
      @NonNull EditText editTextHandedToCount, @NonNull EditText editTextReceivedCount,
      @NonNull TextView labelName, @NonNull TextView labelRemovedTrackingIds,
      @NonNull TextView labelSignatureId, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutRemovedTrackingIds,
      @NonNull LinearLayout linearLayoutCashPaid,
      @NonNull LinearLayout linearLayoutHandedToCount,
      @NonNull LinearLayout linearLayoutReceivedCount, @NonNull GestureOverlayView signPad,
      @NonNull TextView textAgreementMessage, @NonNull TextView textCurrentDateTime,
      @NonNull TextView textRemovedTrackingIds, @NonNull TextView textView,
      @NonNull TextView textViewCashPaid, @NonNull TextView textViewClear,
      @NonNull TextView textViewCurrencySymbol, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSubmit = buttonSubmit;
    this.cardViewTransaction = cardViewTransaction;
    this.rootLayout = rootLayout;
    this.editTextHandedToCount = editTextHandedToCount;
    this.editTextReceivedCount = editTextReceivedCount;
    this.labelName = labelName;
    this.labelRemovedTrackingIds = labelRemovedTrackingIds;
    this.labelSignatureId = labelSignatureId;
    this.layoutContent = layoutContent;
    this.layoutRemovedTrackingIds = layoutRemovedTrackingIds;
    this.linearLayoutCashPaid = linearLayoutCashPaid;
    this.linearLayoutHandedToCount = linearLayoutHandedToCount;
    this.linearLayoutReceivedCount = linearLayoutReceivedCount;
    this.signPad = signPad;
    this.textAgreementMessage = textAgreementMessage;
    this.textCurrentDateTime = textCurrentDateTime;
    this.textRemovedTrackingIds = textRemovedTrackingIds;
    this.textView = textView;
    this.textViewCashPaid = textViewCashPaid;
    this.textViewClear = textViewClear;
    this.textViewCurrencySymbol = textViewCurrencySymbol;
    this.textViewName = textViewName;
  }

  /**
   * Satisfies ViewBinding by returning the DrawerLayout root, through which callers can reach the
   * whole tree.
   */
  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached tree with no parent layout parameters; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is this layout's root, which bind
    // casts to DrawerLayout; attachToParent true calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of activity_receipt or an equivalent tree. The root cast at
   * rootLayout runs after three lookups, so those ids, if missing, are reported before a wrong
   * root type.
   */
  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null, and id names that lookup for the
    // message built after the block.
    missingId: {
      id = R.id.app_bar;
      // Fetched as a plain View and wrapped on the next line; any exception
      // CameraToolbarBinding.bind throws propagates unchanged, bypassing the missing-id message
      // below.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CameraToolbarBinding binding_appBar = CameraToolbarBinding.bind(appBar);

      // Lookups continue only after the nested binding succeeds, so a problem inside the app bar
      // hides any missing view further down.
      id = R.id.button_submit;
      PrimaryButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_view_transaction;
      CardView cardViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTransaction == null) {
        break missingId;
      }

      // No id lookup here: id still holds card_view_transaction, and the cast requires the
      // inflated root to be a DrawerLayout.
      androidx.drawerlayout.widget.DrawerLayout rootLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.edit_text_handed_to_count;
      EditText editTextHandedToCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextHandedToCount == null) {
        break missingId;
      }

      id = R.id.edit_text_received_count;
      EditText editTextReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextReceivedCount == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_removed_tracking_ids;
      TextView labelRemovedTrackingIds = ViewBindings.findChildViewById(rootView, id);
      if (labelRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.label_signature_id;
      TextView labelSignatureId = ViewBindings.findChildViewById(rootView, id);
      if (labelSignatureId == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // RelativeLayout here, while the other layout containers are LinearLayout; the declared type
      // must match the layout's class, or this assignment throws ClassCastException.
      id = R.id.layout_removed_tracking_ids;
      RelativeLayout layoutRemovedTrackingIds = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemovedTrackingIds == null) {
        break missingId;
      }

      id = R.id.linear_layout_cash_paid;
      LinearLayout linearLayoutCashPaid = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCashPaid == null) {
        break missingId;
      }

      id = R.id.linear_layout_handed_to_count;
      LinearLayout linearLayoutHandedToCount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHandedToCount == null) {
        break missingId;
      }

      id = R.id.linear_layout_received_count;
      LinearLayout linearLayoutReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReceivedCount == null) {
        break missingId;
      }

      id = R.id.sign_pad;
      GestureOverlayView signPad = ViewBindings.findChildViewById(rootView, id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.text_agreement_message;
      TextView textAgreementMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementMessage == null) {
        break missingId;
      }

      // Binding sets no text on any of these views; whatever they display is written by the
      // caller.
      id = R.id.text_current_date_time;
      TextView textCurrentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentDateTime == null) {
        break missingId;
      }

      id = R.id.text_removed_tracking_ids;
      TextView textRemovedTrackingIds = ViewBindings.findChildViewById(rootView, id);
      if (textRemovedTrackingIds == null) {
        break missingId;
      }

      // The id here is literally textView, so the missing-view message would end in :id/textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_cash_paid;
      TextView textViewCashPaid = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashPaid == null) {
        break missingId;
      }

      id = R.id.text_view_clear;
      TextView textViewClear = ViewBindings.findChildViewById(rootView, id);
      if (textViewClear == null) {
        break missingId;
      }

      id = R.id.text_view_currency_symbol;
      TextView textViewCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencySymbol == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all twenty-two ids, app_bar included,
      // resolved to views.
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast again for the private field and also passed as rootLayout, so both refer
      // to one object.
      return new ReceiptBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, binding_appBar,
          buttonSubmit, cardViewTransaction, rootLayout, editTextHandedToCount,
          editTextReceivedCount, labelName, labelRemovedTrackingIds, labelSignatureId, layoutContent,
          layoutRemovedTrackingIds, linearLayoutCashPaid, linearLayoutHandedToCount,
          linearLayoutReceivedCount, signPad, textAgreementMessage, textCurrentDateTime,
          textRemovedTrackingIds, textView, textViewCashPaid, textViewClear, textViewCurrencySymbol,
          textViewName);
    }
    // getResourceName turns the saved id into its package:type/entry name; for example, a layout
    // without text_view_clear yields a message ending in :id/text_view_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
