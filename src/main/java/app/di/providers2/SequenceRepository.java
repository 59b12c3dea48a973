/*
 * Two suspending operations: one turns a list of sequence models into an AnnouncementState, the
 * other takes a string and completes with Unit.
 */
package app.di.providers2;

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel;

import java.util.List;

import app.announcement.AnnouncementState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SequenceRepository {
    Object calculateSequence(List<SequenceUiModel> list, Continuation<? super AnnouncementState> continuation);

    Object persist(String str, Continuation<? super Unit> continuation);
}
