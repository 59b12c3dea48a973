/*
 * Declares a job that lives in a coroutine context: it can be started, cancelled, joined and
 * queried for activity or cancellation, can adopt child jobs, and runs handlers on completion. The
 * nested Key singleton identifies the job inside a context, and JobDefaults fills the optional
 * handler flags from a bit mask before calling invokeOnCompletionFull.
 */
package coroutine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface Job2 extends CoroutineContext.Element {

  void cancel(CancellationException cancellationException);

  CancellationException getCancellationException();

  ChildHandle attachChild(ChildJob childJob);

  MapBinding invokeOnCompletion(Function1<? super Throwable, Unit> handler);

  MapBinding invokeOnCompletionFull(boolean onCancelling, boolean invokeImmediately,
      Function1<? super Throwable, Unit> handler);

  boolean isActive();

  boolean isCancelled();

  /**
   * Takes a continuation and returns Object, following the Kotlin convention for suspending
   * functions.
   */
  Object join(Continuation<? super Unit> continuation);

  boolean start();

  public static final class JobDefaults {
    // Bit 1 of mask resets onCancelling to false; bit 2 turns invokeImmediately on
    public static MapBinding invokeOnCompletion$default(Job2 job, boolean onCancelling, CompletionHandler completionHandler, int mask) {
      // invokeImmediately comes only from the mask, never from an argument. For example, mask 3
      // gives onCancelling false and invokeImmediately true, while mask 0 passes onCancelling
      // through and gives invokeImmediately false.
      return job.invokeOnCompletionFull((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, completionHandler);
    }
  }

  public static final class Key implements CoroutineContext.Key<Job2> {
    public static final Key KEY = new Key();
  }

  /**
   * Interface fields are implicitly public static final, so this is a shared constant, set once to
   * 0 by defaultStartMode.
   */
  int startMode = defaultStartMode();

  static int defaultStartMode() {
    return 0;
  }
}
