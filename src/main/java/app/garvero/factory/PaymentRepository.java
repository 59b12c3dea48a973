/*
 * Declares the payment contract as Kotlin suspend functions. Calls keyed by payment code return
 * info, create a payment from a request DTO and report status, and a fourth returns a list of
 * payment items. Every result is delivered wrapped in ApiResult.
 */
package app.garvero.factory;

import app.garvero.cancel.CancelGarveroPaymentUiModel;
import app.mapping.ApiResult;
import id.belvotra.networkservice.dto.CreatePaymentRequestDto;
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel;
import payment.CreatePaymentUiModel;
import payment.PaymentListItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PaymentRepository {

    public abstract Object getPaymentInfo(String paymentCode,
            Continuation<? super ApiResult<GarveroPaymentInfoUiModel>> $completion);

    public abstract Object createPayment(String paymentCode, CreatePaymentRequestDto createPaymentRequestDto,
            Continuation<? super ApiResult<CreatePaymentUiModel>> $completion);

    /**
     * Status is reported as a CancelGarveroPaymentUiModel.
     */
    public abstract Object getPaymentStatus(String paymentCode,
            Continuation<? super ApiResult<CancelGarveroPaymentUiModel>> $completion);

    /**
     * Takes no key, and the wildcard bounds let implementations deliver a List of any
     * PaymentListItem subtype.
     */
    public abstract Object getPaymentList(
            Continuation<? super ApiResult<? extends List<? extends PaymentListItem>>> $completion);
}
