/*
 * Dagger Factory that assembles an AchievementApiRepositoryImpl from one API service and four
 * mappers. It keeps the five Providers unresolved and calls them only inside get(), so every get()
 * builds a new repository instance and asks each provider again. Whether the service and mappers
 * are shared between repositories depends on how those providers are bound.
 */
package achievement.api;

import id.belvotra.achievement_api.data.dto.AchievementDetailResultDto;
import id.belvotra.achievement_api.data.dto.AchievementResultDto;
import id.belvotra.achievement_api.data.dto.AchievementShareRequestDto;
import id.belvotra.achievement_api.data.dto.AchievementShareResultDto;
import id.belvotra.achievement_api.data.repositories.AchievementApiRepositoryImpl;
import id.belvotra.achievement_api.domain.models.AchievementModel;

import java.util.List;

import app.achievement3.AchievementShareRequest;
import dagger.internal.Factory;
import app.mapping.Mapper;
import javax.inject.Provider;
import achievement.service.AchievementApiService;

public final class AchievementRepositoryProvider implements Factory<AchievementRepository> {

    public final Provider<AchievementApiService> apiService;
    public final Provider<Mapper<AchievementResultDto, List<AchievementModel>>> achievementListMapper;
    public final Provider<Mapper<AchievementDetailResultDto, AchievementModel>> achievementDetailMapper;
    public final Provider<Mapper<AchievementShareResultDto, String>> shareResultMapper;
    /**
     * The three mappers above turn response DTOs into models or a String, but this one runs the
     * other way, from the domain AchievementShareRequest to the DTO that is sent out.
     */
    public final Provider<Mapper<AchievementShareRequest, AchievementShareRequestDto>> shareRequestMapper;

    public AchievementRepositoryProvider(
            Provider<AchievementApiService> apiService,
            Provider<Mapper<AchievementResultDto, List<AchievementModel>>> achievementListMapper,
            Provider<Mapper<AchievementDetailResultDto, AchievementModel>> achievementDetailMapper,
            Provider<Mapper<AchievementShareResultDto, String>> shareResultMapper,
            Provider<Mapper<AchievementShareRequest, AchievementShareRequestDto>> shareRequestMapper
    ) {
        this.apiService = apiService;
        this.achievementListMapper = achievementListMapper;
        this.achievementDetailMapper = achievementDetailMapper;
        this.shareResultMapper = shareResultMapper;
        this.shareRequestMapper = shareRequestMapper;
    }

    @Override
    public final AchievementRepository get() {
        // Arguments go in the implementation's constructor order: service, list mapper, detail
        // mapper, share result mapper, share request mapper.
        return new AchievementApiRepositoryImpl(
                apiService.get(),
                achievementListMapper.get(),
                achievementDetailMapper.get(),
                shareResultMapper.get(),
                shareRequestMapper.get()
        );
    }
}
