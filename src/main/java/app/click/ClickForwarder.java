/*
 * Bridges Android clicks into a coroutine channel: each click on the view offers Unit to the
 * target SendChannel.
 */
package app.click;

import android.view.View;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;

public final class ClickForwarder
        implements View.OnClickListener {

    public final SendChannel<Unit> target;

    public ClickForwarder(
            SendChannel<Unit> target
    ) {
        this.target = target;
    }

    @Override
    public void onClick(
            @NonNull View view
    ) {
        // offer does not suspend; it returns false when the channel cannot take the element, so
        // that click is dropped.
        target.offer(Unit.INSTANCE);
    }
}
