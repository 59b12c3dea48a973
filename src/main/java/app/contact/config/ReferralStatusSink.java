/*
 * Declares suspend-style refresh and isActive calls, each taking a Continuation and returning
 * Object.
 */
package app.contact.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReferralStatusSink {

    Object refresh(Continuation<? super Unit> continuation);

    Object isActive(Continuation<? super Boolean> continuation);
}
