/*
 * Defines the states a work operation can report: shared SUCCESS and IN_PROGRESS instances, and a
 * Failure state that carries its Throwable. Each state's toString gives a readable label.
 */
package app.work;

public interface Operation {

    /**
     * Interface fields are implicitly public static final, so these are single shared instances.
     * Failure has none because each one holds its own error.
     */
    StateBase.Success SUCCESS = new StateBase.Success();
    StateBase.InProgress IN_PROGRESS = new StateBase.InProgress();

    abstract class StateBase {

        public static final class InProgress extends StateBase {
            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends StateBase {
            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends StateBase {

            public final Throwable error;

            public Failure(Throwable error) {
                this.error = error;
            }

            @Override
            public final String toString() {
                // A Throwable with no message formats as "FAILURE (null)".
                return String.format("FAILURE (%s)", error.getMessage());
            }
        }
    }
}
