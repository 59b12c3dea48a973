package app.garvero.factory;

import app.flow.Flow3;
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Uses raw ArrayList and Flow3 types, so element types are unchecked at callers.
 */
public interface GarveroCreateGroupRepository {

    public abstract ArrayList getCreateGroupFields();

    public abstract Flow3 createGroup(String requestId, GarveroCreateGroupRequestDto garveroGroup,
            Continuation continuation);
}
