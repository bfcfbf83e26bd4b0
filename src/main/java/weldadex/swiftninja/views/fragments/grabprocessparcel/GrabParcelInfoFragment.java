/*
 * Collects the parcel weight and a delivery zone chosen through three cascading spinners:
 * province, city and district. The choices for each level come from host.getDpZones(), filtered by
 * the levels above and de-duplicated in first-seen order. After each spinner selection, the zone
 * whose three names match the current choices is passed to host.onZoneSelected. The weight field
 * writes a rounded whole number to the host on every edit.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.core.mvvm.domain.model.DPZone;
import weldadex.swiftninja.mvvm.domain.model.Parcel;

public class GrabParcelInfoFragment extends Fragment {
    /**
     * Implemented by the host activity. onAttach casts the context to this type and leaves host
     * null if the cast fails.
     */
    public interface ParcelInfoHost {
        void setParcelWeight(double weight);

        void onZoneSelected(DPZone zone);

        List<DPZone> getDpZones();

        Parcel getParcel();
    }

    @BindView(R.id.input_weight)
    EditText mEditTextInputWeight;

    @BindView(R.id.layout_spinner_province)
    LinearLayout mLayoutSpinnerProvince;
    @BindView(R.id.layout_spinner_city)
    LinearLayout mLayoutSpinnerCity;
    @BindView(R.id.layout_spinner_district)
    LinearLayout mLayoutSpinnerDistrict;

    @BindView(R.id.spinner_province)
    Spinner mSpinnerProvince;
    @BindView(R.id.spinner_city)
    Spinner mSpinnerCity;
    @BindView(R.id.spinner_district)
    Spinner mSpinnerDistrict;

    private ParcelInfoHost host;

    private Unbinder unbinder;

    private ArrayAdapter<String> provinceSpinnerAdapter;
    private ArrayAdapter<String> citySpinnerAdapter;
    private ArrayAdapter<String> districtSpinnerAdapter;

    /**
     * These hold the current choice at each level, and an empty string means that level has no
     * options. The province name is compared after trimming, but the city and district names are
     * compared exactly as stored.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedDistrict = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            host = (ParcelInfoHost) context;
        } catch (ClassCastException ignored) {
        }
    }

    /**
     * Lists the cities whose zone has the given trimmed province name. For zones (A,x,1), (A,y,2)
     * and (B,z,3), province A gives x and y. With no match, the spinner is hidden and the selected
     * city is cleared.
     */
    private void updateCityOptions(String province) {
        List<String> options = new ArrayList<String>();

        for (DPZone zone : host.getDpZones()) {
            String city = zone.getL2name();
            if (!city.isEmpty() && !options.contains(city) && zone.getL1name().trim().equals(province)) {
                options.add(city);
            }
        }

        // A new adapter replaces the old one each time, so city spinner callbacks read from the
        // list built here.
        citySpinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, options);
        citySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerCity.setAdapter(citySpinnerAdapter);

        if (options.isEmpty()) {
            mLayoutSpinnerCity.setVisibility(View.INVISIBLE);
            selectedCity = "";
        } else {
            mLayoutSpinnerCity.setVisibility(View.VISIBLE);
            mSpinnerCity.setSelection(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grab_parcel_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        Parcel parcel = host.getParcel();
        // The stored weight is shown truncated to an int, so 2.7 appears as 2.
        if (parcel.getParcelWeight() != null){
            mEditTextInputWeight.setText(String.valueOf(parcel.getParcelWeight().intValue()));
        }

        mEditTextInputWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event with any action other than Done is consumed without doing anything.
                if (event == null && actionId != EditorInfo.IME_ACTION_DONE) {
                    return true;
                }

                // Both the Done action and an Enter key press hide the soft keyboard, and the
                // event is consumed so no further action runs.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    return true;
                }

                return false;
            }
        });

        // Filling the province spinner starts the cascade, because its selection callback rebuilds
        // the cities and districts.
        updateProvinceOptions();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView, so the view fields must not be used
        // after this.
        unbinder.unbind();
    }

    @OnTextChanged(R.id.input_weight)
    void onWeightChanged(CharSequence s) {
        String trimmedText = s.toString().trim();

        // Blank or unparsable text is ignored, which leaves the host's last weight in place.
        // Math.rint rounds half to even, so 2.5 becomes 2, 3.5 becomes 4 and 2.6 becomes 3.
        if (trimmedText.length() > 0) {
            try {
                double weightValue = Double.parseDouble(trimmedText);
                int roundedWeight = (int) Math.rint(weightValue);

                host.setParcelWeight(roundedWeight);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    // Handle spinner changes

    @OnItemSelected(R.id.spinner_province)
    void onSpinnerItemSelectedProvince(int position) {
        selectedProvince = provinceSpinnerAdapter.getItem(position);

        // Districts are rebuilt with whatever selectedCity holds at this point. When the city
        // spinner then reports its own selection, onSpinnerItemSelectedCity rebuilds the districts
        // for the new city.
        updateCityOptions(selectedProvince);
        updateDistrictOptions(selectedProvince, selectedCity);

        selectMatchingZone();
    }

    @OnItemSelected(R.id.spinner_city)
    void onSpinnerItemSelectedCity(int position) {
        selectedCity = citySpinnerAdapter.getItem(position);

        updateDistrictOptions(selectedProvince, selectedCity);

        selectMatchingZone();
    }

    @OnItemSelected(R.id.spinner_district)
    void onSpinnerItemSelectedDistrict(int position) {
        selectedDistrict = districtSpinnerAdapter.getItem(position);

        selectMatchingZone();
    }

    /**
     * Collects the distinct non-blank trimmed province names. For the zones above this gives A and
     * B. With none, the spinner is hidden and the selected province is cleared.
     */
    private void updateProvinceOptions() {
        List<String> options = new ArrayList<String>();

        for (DPZone zone : host.getDpZones()) {
            String province = zone.getL1name().trim();
            if (!province.isEmpty() && !options.contains(province)) {
                options.add(province);
            }
        }

        provinceSpinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, options);
        provinceSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerProvince.setAdapter(provinceSpinnerAdapter);

        if (options.isEmpty()) {
            mLayoutSpinnerProvince.setVisibility(View.INVISIBLE);
            selectedProvince = "";
        } else {
            mLayoutSpinnerProvince.setVisibility(View.VISIBLE);
            mSpinnerProvince.setSelection(0);
        }
    }

    /**
     * Keeps only the districts whose zone matches both the trimmed province and the exact city.
     * Province A with city y gives 2. With no match, the spinner is hidden and the selected
     * district is cleared.
     */
    private void updateDistrictOptions(String province, String city) {
        List<String> options = new ArrayList<String>();

        for (DPZone zone : host.getDpZones()) {
            String district = zone.getL3name();
            if (!district.isEmpty() && !options.contains(district) && zone.getL1name().trim().equals(province) && zone.getL2name().equals(city)) {
                options.add(district);
            }
        }

        districtSpinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, options);
        districtSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerDistrict.setAdapter(districtSpinnerAdapter);

        if (options.isEmpty()) {
            mLayoutSpinnerDistrict.setVisibility(View.INVISIBLE);
            selectedDistrict = "";
        } else {
            mLayoutSpinnerDistrict.setVisibility(View.VISIBLE);
            mSpinnerDistrict.setSelection(0);
        }
    }

    /**
     * The first zone that matches all three names wins. If nothing matches, for example while one
     * level is still empty, the host is not called.
     */
    private void selectMatchingZone() {
        for (DPZone zone : host.getDpZones()) {
            if (selectedProvince.equals(zone.getL1name().trim()) && selectedCity.equals(zone.getL2name()) && selectedDistrict.equals(zone.getL3name())) {
                host.onZoneSelected(zone);
                break;
            }
        }
    }
}
