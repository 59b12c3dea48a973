package app.garvero.individualpayment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import garvero.IndividualPaymentUiModel;

public final class StateViewModel extends ViewModel {

    /**
     * Starts with no value, so observers receive nothing until a model is posted.
     */
    public MutableLiveData<IndividualPaymentUiModel> state = new MutableLiveData<>();

    /**
     * Posts the payment detail the screen was opened with to its observers.
     */
    public void showIndividualPaymentDetail(IndividualPaymentUiModel model) {
        state.setValue(model);
    }
}
