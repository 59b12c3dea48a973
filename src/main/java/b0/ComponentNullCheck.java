package b0;

import dagger.internal.Preconditions;

/**
 * The app's own small helper that the release build merged under this name: the null check of a
 * value that a component's getter returns.
 */
public final class ComponentNullCheck {

    public static <T> T checkNotNullFromComponent(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }
}
