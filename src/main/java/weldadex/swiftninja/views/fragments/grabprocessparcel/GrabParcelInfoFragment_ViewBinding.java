/*
 * Wires a GrabParcelInfoFragment to its layout. The constructor looks up each view by id inside
 * the source view and stores it in a fragment field. It also attaches listeners that forward
 * weight edits and province, city and district selections to the fragment's handler methods. Views
 * that carry listeners are kept here as well, so unbind can detach them, clear the fragment's view
 * fields and mark the binding as spent; a second unbind throws.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabParcelInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value means the bindings were already
   * cleared.
   */
  private GrabParcelInfoFragment target;

  /**
   * Kept beside the watcher because removing a TextWatcher needs the same view and the same
   * instance that were used to add it.
   */
  private View weightView;

  private TextWatcher weightTextWatcher;

  private View provinceSpinnerView;

  private View citySpinnerView;

  private View districtSpinnerView;

  @UiThread
  public GrabParcelInfoFragment_ViewBinding(final GrabParcelInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in the message, if the layout has no view with this id,
    // so a layout mismatch shows up at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.input_weight, "field 'mEditTextInputWeight' and method 'onWeightChanged'");
    target.mEditTextInputWeight = Utils.castView(view, R.id.input_weight, "field 'mEditTextInputWeight'", EditText.class);
    weightView = view;
    // Only onTextChanged forwards, passing the whole current text, so each keystroke or text
    // change made in code reaches onWeightChanged.
    weightTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onWeightChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(weightTextWatcher);
    view = Utils.findRequiredView(source, R.id.spinner_province, "field 'mSpinnerProvince' and method 'onSpinnerItemSelectedProvince'");
    target.mSpinnerProvince = Utils.castView(view, R.id.spinner_province, "field 'mSpinnerProvince'", Spinner.class);
    provinceSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the fragment must map it back to its own province list,
        // and the same holds for the city and district spinners below.
        target.onSpinnerItemSelectedProvince(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_city, "field 'mSpinnerCity' and method 'onSpinnerItemSelectedCity'");
    target.mSpinnerCity = Utils.castView(view, R.id.spinner_city, "field 'mSpinnerCity'", Spinner.class);
    citySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSpinnerItemSelectedCity(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_district, "field 'mSpinnerDistrict' and method 'onSpinnerItemSelectedDistrict'");
    target.mSpinnerDistrict = Utils.castView(view, R.id.spinner_district, "field 'mSpinnerDistrict'", Spinner.class);
    districtSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSpinnerItemSelectedDistrict(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // These containers get no listeners, so unbind only has to null their fields.
    target.mLayoutSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.layout_spinner_province, "field 'mLayoutSpinnerProvince'", LinearLayout.class);
    target.mLayoutSpinnerCity = Utils.findRequiredViewAsType(source, R.id.layout_spinner_city, "field 'mLayoutSpinnerCity'", LinearLayout.class);
    target.mLayoutSpinnerDistrict = Utils.findRequiredViewAsType(source, R.id.layout_spinner_district, "field 'mLayoutSpinnerDistrict'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabParcelInfoFragment target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment even if a later step throws.
    this.target = null;

    target.mEditTextInputWeight = null;
    target.mSpinnerProvince = null;
    target.mSpinnerCity = null;
    target.mSpinnerDistrict = null;
    target.mLayoutSpinnerProvince = null;
    target.mLayoutSpinnerCity = null;
    target.mLayoutSpinnerDistrict = null;

    ((TextView) weightView).removeTextChangedListener(weightTextWatcher);
    // With the watcher removed, dropping it and its view lets both be collected with the old
    // layout; the spinner listeners below are cleared the same way, so no callback reaches a
    // fragment whose fields are now null.
    weightTextWatcher = null;
    weightView = null;
    ((AdapterView<?>) provinceSpinnerView).setOnItemSelectedListener(null);
    provinceSpinnerView = null;
    ((AdapterView<?>) citySpinnerView).setOnItemSelectedListener(null);
    citySpinnerView = null;
    ((AdapterView<?>) districtSpinnerView).setOnItemSelectedListener(null);
    districtSpinnerView = null;
  }
}
