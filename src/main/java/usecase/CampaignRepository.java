/*
 * Gets one campaign item by id through a suspend-style call, with the result wrapped in ApiResult.
 */
package usecase;

import app.mapping.ApiResult;

import id.belvotra.campaign.galdevio.domain.models.CampaignItem;

import kotlin.coroutines.Continuation;

public interface CampaignRepository {
    Object getCampaignItem(
            String id,
            Continuation<? super ApiResult<CampaignItem>> continuation);
}
