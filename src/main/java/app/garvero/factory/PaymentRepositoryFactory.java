/*
 * Assembles the payment repository from six injected providers: the API, a dispatcher provider and
 * four mappers. The constructor only stores them. get() reads each provider once, in constructor
 * order, and hands the values positionally to a new PaymentRepositoryImpl, so every call builds a
 * separate repository.
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import app.garvero.cancel.CancelGarveroPaymentUiModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.dispatch.DispatcherProvider;
import app.mapping.Mapper;
import id.belvotra.networkservice.dto.CreatePaymentResponseDto;
import id.belvotra.networkservice.dto.payment.GarveroPaymentListDto;
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentDto;
import id.belvotra.networkservice.dto.paymentinfo.GetGarveroPaymentInfoDto;
import id.belvotra.xarisanv2.data.repository.garvero.PaymentRepositoryImpl;
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel;
import payment.CreatePaymentUiModel;
import payment.PaymentListItem;

import java.util.List;

public final class PaymentRepositoryFactory implements Factory {

    /**
     * Yields the GarveroApi, which is passed first.
     */
    public final Provider<GarveroApi> userSession;

    /**
     * Yields the DispatcherProvider, which is passed second, right after the API.
     */
    public final Provider<DispatcherProvider> configSource;

    /**
     * Produces GarveroPaymentInfoUiModel, the type PaymentRepository.getPaymentInfo delivers.
     */
    public final Provider<Mapper<GetGarveroPaymentInfoDto, GarveroPaymentInfoUiModel>> paymentInfoMapper;

    /**
     * Produces CreatePaymentUiModel, the type createPayment delivers.
     */
    public final Provider<Mapper<CreatePaymentResponseDto, CreatePaymentUiModel>> createPaymentMapper;

    /**
     * Maps the list DTO to List<PaymentListItem>, which the wildcard type of getPaymentList
     * accepts.
     */
    public final Provider<Mapper<GarveroPaymentListDto, List<PaymentListItem>>> paymentListMapper;

    /**
     * Produces CancelGarveroPaymentUiModel, the type that PaymentRepository.getPaymentStatus
     * returns.
     */
    public final Provider<Mapper<CancelGarveroPaymentDto, CancelGarveroPaymentUiModel>> cancelPaymentMapper;

    /**
     * Null providers are stored as they are and only fail when get() dereferences them.
     */
    public PaymentRepositoryFactory(Provider<GarveroApi> userSession,
            Provider<DispatcherProvider> configSource,
            Provider<Mapper<GetGarveroPaymentInfoDto, GarveroPaymentInfoUiModel>> paymentInfoMapper,
            Provider<Mapper<CreatePaymentResponseDto, CreatePaymentUiModel>> createPaymentMapper,
            Provider<Mapper<GarveroPaymentListDto, List<PaymentListItem>>> paymentListMapper,
            Provider<Mapper<CancelGarveroPaymentDto, CancelGarveroPaymentUiModel>> cancelPaymentMapper) {
        super();
        this.userSession = userSession;
        this.configSource = configSource;
        this.paymentInfoMapper = paymentInfoMapper;
        this.createPaymentMapper = createPaymentMapper;
        this.paymentListMapper = paymentListMapper;
        this.cancelPaymentMapper = cancelPaymentMapper;
    }

    @Override
    public final Object get() {
        // The mapper reads follow the repository's argument order: info, create, list, then
        // cancel.
        GarveroApi garveroApi = userSession.get();
        DispatcherProvider dispatcherProvider = configSource.get();
        Mapper<GetGarveroPaymentInfoDto, GarveroPaymentInfoUiModel> infoMapper = paymentInfoMapper.get();
        Mapper<CreatePaymentResponseDto, CreatePaymentUiModel> createMapper = createPaymentMapper.get();
        Mapper<GarveroPaymentListDto, List<PaymentListItem>> listMapper = paymentListMapper.get();
        Mapper<CancelGarveroPaymentDto, CancelGarveroPaymentUiModel> cancelMapper = cancelPaymentMapper.get();
        return new PaymentRepositoryImpl(garveroApi, dispatcherProvider, infoMapper, createMapper, listMapper,
                cancelMapper);
    }
}
