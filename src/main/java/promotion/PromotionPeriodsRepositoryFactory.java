package promotion;

import app.core.TypedProvider;
import app.mapping.Mapper;
import app.promotion.PromotionPeriodDetailUiModel;
import app.promotion.PromotionPeriodsUiModel;

import inject.Provider2;

import id.belvotra.product_highlight_api.data.dto.ProductResponseDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto;
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionPeriodsRepositoryImpl;

import velraRio.PromotionApi;

public final class PromotionPeriodsRepositoryFactory implements TypedProvider {

    public final Provider2<PromotionApi> apiService;

    public final Provider2<Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>> detailMapper;

    public final Provider2<Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>> periodsMapper;

    /**
     * The parameters come as api, periods mapper, detail mapper. The field declarations list them
     * in a different order, but each one is assigned by name.
     */
    public PromotionPeriodsRepositoryFactory(
            Provider2<PromotionApi> apiServiceProvider,
            Provider2<Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>> periodsMapperProvider,
            Provider2<Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>> detailMapperProvider) {
        this.apiService = apiServiceProvider;
        this.periodsMapper = periodsMapperProvider;
        this.detailMapper = detailMapperProvider;
    }

    /**
     * Not scoped: each call resolves all three providers and builds a new repository.
     */
    @Override 
    public Object get() {
        PromotionApi promotionApi = apiService.get();
        Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel> periodsMapperValue = periodsMapper.get();
        Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel> detailMapperValue = detailMapper.get();
        // The arguments go in the order api, periods mapper, detail mapper. The types differ in
        // their generics, so a swap of the two mappers will not type-check.
        return new PromotionPeriodsRepositoryImpl(promotionApi, periodsMapperValue, detailMapperValue);
    }
}
