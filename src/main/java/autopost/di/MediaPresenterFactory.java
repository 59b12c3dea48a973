/*
 * Builds a new PlaceholderPublisher on each get() from a PostTemplateRepository and a mapper from
 * ProductRecommendationMediaUiModel to PublishPlaceholderRequestDto.Media, both read from their
 * providers at call time.
 */
package autopost.di;

import app.autopost.PostTemplateRepository;
import app.mapping.Mapper;
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto;
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel;

public final class MediaPresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PostTemplateRepository> clientProvider;
    public final javax.inject.Provider<Mapper<ProductRecommendationMediaUiModel, PublishPlaceholderRequestDto.Media>> mapperProvider;

    public MediaPresenterFactory(javax.inject.Provider<PostTemplateRepository> provider2, javax.inject.Provider<Mapper<ProductRecommendationMediaUiModel, PublishPlaceholderRequestDto.Media>> provider22) {
        this.clientProvider = provider2;
        this.mapperProvider = provider22;
    }

    @Override
    public final Object get() {
        // The repository provider is resolved before the mapper provider, and neither value is
        // cached here.
        return new PlaceholderPublisher(this.clientProvider.get(), this.mapperProvider.get());
    }
}
