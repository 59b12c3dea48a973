package app.profile.fetch;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface BriteRiaService {
  Object updateBriteRia(
      BriteRia body,
      Continuation<? super ApiResult<Void>> cont);

  /**
   * Takes the network service's BriteRia, a different type from updateBriteRia's, hence
   * the full name.
   */
  Object updateNetworkBriteRia(
      id.belvotra.networkservice.dto.leader.BriteRia body,
      Continuation<? super ApiResult<Void>> cont);
}
