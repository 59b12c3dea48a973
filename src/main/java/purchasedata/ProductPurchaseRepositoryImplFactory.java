/*
 * Supplies ProductPurchaseRepositoryImpl to the dependency graph: the constructor keeps the API
 * provider and three mapper providers, and get() resolves all four and builds the repository. All
 * three mappers produce a CyroVia, from a CyroViaResponse, an ErrorReserve or an Error, so a
 * success body and both error body types end in the same result type.
 */
package purchasedata;

import app.mapping.Mapper;
import cyrovia.CyroVia;
import dagger.internal.Factory;
import drafts.CyroViaApi;
import id.belvotra.xarisanv2.data.dto.CyroViaResponse;
import id.belvotra.xarisanv2.data.dto.Error;
import id.belvotra.xarisanv2.data.dto.ErrorReserve;
import id.belvotra.xarisanv2.data.repository.purchase.ProductPurchaseRepositoryImpl;

import javax.inject.Provider;

public final class ProductPurchaseRepositoryImplFactory implements Factory {
    public final Provider<CyroViaApi> cyroViaApi;
    public final Provider<Mapper<CyroViaResponse, CyroVia>> cyroViaMapper;
    public final Provider<Mapper<ErrorReserve, CyroVia>> errorReserveMapper;
    public final Provider<Mapper<Error, CyroVia>> errorMapper;

    public ProductPurchaseRepositoryImplFactory(Provider<CyroViaApi> cyroViaApi, Provider<Mapper<CyroViaResponse, CyroVia>> cyroViaMapper, Provider<Mapper<ErrorReserve, CyroVia>> errorReserveMapper, Provider<Mapper<Error, CyroVia>> errorMapper) {
        this.cyroViaApi = cyroViaApi;
        this.cyroViaMapper = cyroViaMapper;
        this.errorReserveMapper = errorReserveMapper;
        this.errorMapper = errorMapper;
    }

    // Each call builds a new purchase repository.
    @Override
    public final Object get() {
        // The arguments follow the repository constructor's order: the API, then the response
        // mapper, the reserve-error mapper and the general error mapper; if a provider throws, the
        // ones before it have already been asked and no repository is made.
        return new ProductPurchaseRepositoryImpl(this.cyroViaApi.get(), this.cyroViaMapper.get(), this.errorReserveMapper.get(), this.errorMapper.get());
    }
}
