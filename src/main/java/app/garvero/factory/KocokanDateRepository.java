/*
 * Declares suspend lookups of kocokan dates by group code: the available dates, and the date for
 * one numbered sequence. Both results arrive as ApiResult-wrapped DTOs.
 */
package app.garvero.factory;

import id.belvotra.networkservice.dto.AvailableKocokanDateDto;
import id.belvotra.networkservice.dto.SequenceKocokanDateDto;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface KocokanDateRepository {

    public abstract Object getAvailableKocokanDate(String groupCode,
            Continuation<? super ApiResult<AvailableKocokanDateDto>> $completion);

    public abstract Object getSequenceKocokanDate(String groupCode, int sequence,
            Continuation<? super ApiResult<SequenceKocokanDateDto>> $completion);
}
