/*
 * Keeps an address form's inputs as LiveData: four nested location levels (province, city,
 * district, subdistrict) plus detail text and postal code. It derives two MediatorLiveData outputs
 * from them. locationPickerState turns the level that changed last into the next picker step: a
 * province gives CityPicker, a city gives SubDistrictPicker with the province, a district gives
 * VillagePicker with province and city, a subdistrict gives Close, and a null at any level gives
 * Other. addressFormState re-runs isFormValid whenever any of the six inputs changes. Levels must
 * be set top-down, because the city and district handlers call requireNonNull on the levels above
 * them.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import id.belvotra.profile.models.location.LocationUiModel;

import java.util.Objects;

import kotlin.text.StringsKt;

import locationstate.LocationPickerState;

public final class AddressViewModel extends ViewModel {

    public final MutableLiveData<LocationUiModel> provinceLocation = new MutableLiveData<>();
    public final MutableLiveData<LocationUiModel> cityLocation = new MutableLiveData<>();
    public final MutableLiveData<LocationUiModel> districtLocation = new MutableLiveData<>();
    public final MutableLiveData<LocationUiModel> subdistrictLocation = new MutableLiveData<>();
    public final MutableLiveData<String> addressDetail = new MutableLiveData<>();
    /**
     * Refers to the same LiveData object as addressDetail, not a copy, so a value set through
     * either field is seen by both and by the form-state mediator; postalCodeLive below is tied to
     * postalCode the same way.
     */
    public final MutableLiveData<String> addressDetailLive = addressDetail;
    public final MutableLiveData<String> postalCode = new MutableLiveData<>();
    public final MutableLiveData<String> postalCodeLive = postalCode;


    public MediatorLiveData<LocationPickerState> locationPickerState;
    public MediatorLiveData<Boolean> addressFormState;

    /**
     * Field initializers run before this body, so all six source LiveData already exist when the
     * set-up methods register them with addSource.
     */
    public AddressViewModel() {
        this.locationPickerState = setUpMediatorLocationPickerState();
        this.addressFormState = setUpMediatorLiveAddressFormState();
    }

    /**
     * Each handler overwrites the whole state, so the value reflects only the last level to
     * change: setting a district after a subdistrict moves the state back from Close to
     * VillagePicker.
     */
    private MediatorLiveData<LocationPickerState> setUpMediatorLocationPickerState() {
        MediatorLiveData<LocationPickerState> locationPicker = new MediatorLiveData<>();
        locationPicker.setValue(LocationPickerState.Other.INSTANCE);
        locationPicker.addSource(provinceLocation, province -> {
            LocationPickerState state = LocationPickerState.Other.INSTANCE;

            if (province != null) {
                state = new LocationPickerState.CityPicker(province);
            }

            locationPicker.setValue(state);
        });
        locationPicker.addSource(cityLocation, city -> {
            LocationPickerState state = LocationPickerState.Other.INSTANCE;

            if (city != null) {
                state = new LocationPickerState.SubDistrictPicker(
                        city,
                        Objects.requireNonNull(provinceLocation.getValue())
                );
            }

            locationPicker.setValue(state);
        });
        locationPicker.addSource(districtLocation, district -> {
            LocationPickerState state = LocationPickerState.Other.INSTANCE;

            if (district != null) {
                state = new LocationPickerState.VillagePicker(
                        district,
                        Objects.requireNonNull(provinceLocation.getValue()),
                        Objects.requireNonNull(cityLocation.getValue())
                );
            }

            locationPicker.setValue(state);
        });
        locationPicker.addSource(subdistrictLocation, subdistrict -> {
            LocationPickerState state = LocationPickerState.Other.INSTANCE;

            if (subdistrict != null) {
                state = new LocationPickerState.Close(subdistrict);
            }

            locationPicker.setValue(state);
        });
        return locationPicker;
    }

    /**
     * MediatorLiveData invokes source callbacks only while it has an active observer, so neither
     * mediator in this class updates until something observes it.
     */
    private MediatorLiveData<Boolean> setUpMediatorLiveAddressFormState() {
        MediatorLiveData<Boolean> addressForm = new MediatorLiveData<>();
        addressForm.setValue(false);
        addressForm.addSource(provinceLocation, province -> {
            // The emitted value is ignored; isFormValid re-reads every field, so a change to any
            // one input re-evaluates all six.
            addressForm.setValue(isFormValid(this));
        });
        addressForm.addSource(cityLocation, city -> {
            addressForm.setValue(isFormValid(this));
        });
        addressForm.addSource(districtLocation, district -> {
            addressForm.setValue(isFormValid(this));
        });
        addressForm.addSource(subdistrictLocation, subdistrict -> {
            addressForm.setValue(isFormValid(this));
        });
        addressForm.addSource(addressDetailLive, detail -> {
            addressForm.setValue(isFormValid(this));
        });
        addressForm.addSource(postalCodeLive, postalCode -> {
            addressForm.setValue(isFormValid(this));
        });
        return addressForm;
    }

    // Valid once every location level is picked and both text fields are non-blank.
    public static final boolean isFormValid(
            AddressViewModel viewModel
    ) {
        boolean isProvinceEmpty = viewModel.provinceLocation.getValue() == null;
        boolean isCityEmpty = viewModel.cityLocation.getValue() == null;
        boolean isDistrictEmpty = viewModel.districtLocation.getValue() == null;
        boolean isSubdistrictEmpty = viewModel.subdistrictLocation.getValue() == null;
        // isBlank treats empty and whitespace-only text alike, so a detail of "  " counts as empty
        // and keeps the form invalid.
        boolean isDetailEmpty = viewModel.addressDetail.getValue() == null || StringsKt.isBlank(viewModel.addressDetail.getValue());
        boolean isPostalCodeEmpty = viewModel.postalCode.getValue() == null || StringsKt.isBlank(viewModel.postalCode.getValue());

        return !isProvinceEmpty
                && !isCityEmpty
                && !isDistrictEmpty
                && !isSubdistrictEmpty
                && !isDetailEmpty
                && !isPostalCodeEmpty;
    }

    /**
     * Null until a subdistrict is picked, or after subdistrictLocation is set back to null.
     */
    public final LocationUiModel getSelectedSubdistrict() {
        return subdistrictLocation.getValue();
    }
}
