package app.garvero.factory;

import kotlinx.coroutines.flow.Flow;
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Uses raw ArrayList and Flow types, so element types are unchecked at callers.
 */
public interface GarveroCreateGroupRepository {

    public abstract ArrayList getCreateGroupFields();

    public abstract Flow createGroup(String requestId, GarveroCreateGroupRequestDto garveroGroup,
            Continuation continuation);
}
