package app.click;

import android.view.View;

import androidx.annotation.NonNull;

import app.sink.Sink;

import kotlin.Unit;

public final class ClickForwarder
        implements View.OnClickListener {

    public final Sink target;

    public ClickForwarder(
            Sink target
    ) {
        this.target = target;
    }

    @Override
    public void onClick(
            @NonNull View view
    ) {
        // Every click sends Unit; the clicked view itself is never passed on.
        target.send(Unit.INSTANCE);
    }
}
