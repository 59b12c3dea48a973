package app.state;

/** Represents the loading, success, empty, and error states a UI screen can be in. */
public abstract class UiState {

    /**
     * No state holds any data, and each exposes one shared INSTANCE. States are told apart by
     * class, not by their contents.
     */
    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Error extends UiState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Success extends UiState {
        public static final Success INSTANCE = new Success();
    }
}
