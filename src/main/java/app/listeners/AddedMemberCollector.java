package app.listeners;

import app.arisanorder.GarveroOrderState;
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each emitted order state into an order event on the view model, always for the member id
 * fixed at construction.
 */
public final class AddedMemberCollector<T> implements FlowCollector {
    public final AddedMemberViewModel viewModel;
    public final String memberId;

    public AddedMemberCollector(final AddedMemberViewModel viewModel, final String memberId) {
        this.viewModel = viewModel;
        this.memberId = memberId;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // The flow must emit GarveroOrderState values; any other type fails this cast.
        final GarveroOrderState garveroUserState = (GarveroOrderState) value;
        final Object value2 = AddedMemberViewModel.sendOrderEvent(this.viewModel, this.memberId, garveroUserState, continuation);
        // Hands the suspension marker back so the coroutine can resume later
        return (value2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? value2 : Unit.INSTANCE;
    }
}
