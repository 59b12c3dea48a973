/*
 * Builds a new PromotionPeriodsRepositoryImpl on each get from a promotion API and two mappers:
 * one maps the periods list response and the other maps a single period's detail.
 */
package promotion;

import dagger.internal.Factory;
import app.mapping.Mapper;
import app.promotion.PromotionPeriodDetailUiModel;
import app.promotion.PromotionPeriodsUiModel;

import javax.inject.Provider;

import id.belvotra.product_highlight_api.data.dto.ProductResponseDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodDetailDto;
import id.belvotra.product_highlight_api.data.dto.PromotionPeriodsDto;
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionPeriodsRepositoryImpl;

import velraRio.PromotionApi;

public final class PromotionPeriodsRepositoryFactory implements Factory {

    public final Provider<PromotionApi> apiService;

    public final Provider<Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>> detailMapper;

    public final Provider<Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>> periodsMapper;

    /**
     * The constructor takes the periods mapper before the detail mapper, unlike the field order,
     * and each assignment pairs a parameter with its own field.
     */
    public PromotionPeriodsRepositoryFactory(
            Provider<PromotionApi> apiServiceProvider,
            Provider<Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel>> periodsMapperProvider,
            Provider<Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel>> detailMapperProvider) {
        this.apiService = apiServiceProvider;
        this.periodsMapper = periodsMapperProvider;
        this.detailMapper = detailMapperProvider;
    }

    @Override 
    public Object get() {
        // Each provider is asked once per get, so a provider that makes new objects gives each
        // repository its own instances.
        PromotionApi promotionApi = apiService.get();
        Mapper<ProductResponseDto<PromotionPeriodsDto>, PromotionPeriodsUiModel> periodsMapperValue = periodsMapper.get();
        Mapper<PromotionPeriodDetailDto, PromotionPeriodDetailUiModel> detailMapperValue = detailMapper.get();
        // The argument order here is API, periods mapper, detail mapper, matching the constructor
        // parameters rather than the field order.
        return new PromotionPeriodsRepositoryImpl(promotionApi, periodsMapperValue, detailMapperValue);
    }
}
