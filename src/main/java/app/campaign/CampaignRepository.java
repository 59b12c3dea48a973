/*
 * Declares a continuation-based fetch of campaign items for a given cc, with the result wrapped in
 * an ApiResult.
 */
package app.campaign;

import id.belvotra.campaign.galdevio.domain.models.CampaignItem;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface CampaignRepository {
    Object fetchCampaigns(String cc, Continuation<? super ApiResult<? extends ArrayList<CampaignItem>>> continuation);
}
