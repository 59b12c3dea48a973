package emoji;

import dagger.internal.Factory;

public final class EmojiStripperFactory implements Factory {

    public static final class InstanceHolder {
        public static final EmojiStripperFactory INSTANCE = new EmojiStripperFactory();
    }

    /**
     * Builds a new EmojiRemover on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new EmojiRemover();
    }
}
