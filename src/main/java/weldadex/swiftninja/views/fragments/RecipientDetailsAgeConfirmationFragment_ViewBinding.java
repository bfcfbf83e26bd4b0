/*
 * Binds the checkbox and recipient label of RecipientDetailsAgeConfirmationFragment. Debounced
 * clicks on the complete-delivery button go to onCompleteDelivery with the clicked view. unbind
 * reverses all three bindings.
 */
package weldadex.swiftninja.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import weldadex.swiftninja.R;

public class RecipientDetailsAgeConfirmationFragment_ViewBinding implements Unbinder {
  private RecipientDetailsAgeConfirmationFragment target;

  private View completeDeliveryView;

  @UiThread
  public RecipientDetailsAgeConfirmationFragment_ViewBinding(
      final RecipientDetailsAgeConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.ageCheckBox = Utils.findRequiredViewAsType(source, R.id.age_checkBox, "field 'ageCheckBox'", AppCompatCheckBox.class);
    target.textviewRecipient = Utils.findRequiredViewAsType(source, R.id.textview_recipient, "field 'textviewRecipient'", TextView.class);
    // The button has no fragment field, so completeDeliveryView is the binder's only reference to
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.button_complete_delivery, "method 'onCompleteDelivery'");
    completeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteDelivery(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, and each step is null-guarded, so a second unbind
    // call does nothing.
    RecipientDetailsAgeConfirmationFragment target = this.target;
    this.target = null;
    if (target != null) {
      target.ageCheckBox = null;
      target.textviewRecipient = null;
    }

    if (completeDeliveryView != null) {
      completeDeliveryView.setOnClickListener(null);
      completeDeliveryView = null;
    }
  }
}
