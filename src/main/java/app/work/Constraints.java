/*
 * Holds the conditions a background task needs as mutable public fields: network type, battery,
 * charging, idle, storage, and content-URI triggers with their delays. Instances come from the
 * no-arg constructor, from a Builder that supplies the network type and triggers, or from a copy
 * constructor. DEFAULT is built once from a fresh Builder in the static initializer. equals and
 * hashCode compare the same eight fields.
 */
package app.work;

import android.os.Build;

import androidx.work.NetworkType;

public final class Constraints {

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public boolean requiresCharging;
    /**
     * -1 marks a delay as unset. Both delay fields start there, and no constructor sets either one
     * to anything else.
     */
    public long triggerContentUpdateDelay = -1;

    public static final Constraints DEFAULT;
    public boolean requiresDeviceIdle;
    public long triggerMaxContentDelay = -1;

    /**
     * Reassigns every field to the value its initializer already gave.
     */
    public Constraints() {
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.triggerContentUpdateDelay = -1;
        this.triggerMaxContentDelay = -1;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Constraints that = (Constraints) o;
        // The cheap primitive and enum-identity checks run before the call to
        // contentUriTriggers.equals.
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) return false;
        if (triggerMaxContentDelay != that.triggerMaxContentDelay) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals compares, so equal instances hash alike. Each
        // boolean adds 1 or 0 at its multiply-by-31 step.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the 64-bit delay into 32 bits by XORing its halves. For the -1 default, -1 ^ (-1
        // >>> 32) is 0xFFFFFFFF00000000, which casts to 0.
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    /**
     * Takes the network type from the builder on every SDK level, while the four boolean
     * requirements are set to false whatever the builder holds.
     */
    public Constraints(Builder builder) {
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        // Below API 24 the builder's triggers are not used, and the field keeps the empty
        // ContentUriTriggers from its initializer. The delays are -1 either way.
        if (Build.VERSION.SDK_INT >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.triggerContentUpdateDelay = -1;
            this.triggerMaxContentDelay = -1;
        }
    }

    public Constraints(Constraints other) {
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresCharging = other.requiresCharging;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        // Both instances now hold the same triggers object. The two delays keep their -1
        // initializers rather than taking other's values.
        this.contentUriTriggers = other.contentUriTriggers;
    }

    static {
        // DEFAULT therefore has network type NOT_REQUIRED, all booleans false and both delays at
        // -1. On API 24 and above it also holds the builder's fresh triggers object.
        Builder builder = new Builder();
        DEFAULT = new Constraints(builder);
    }

    /**
     * Mutable holder for the two values the Constraints(Builder) constructor reads. It has no
     * build method, so callers pass it to that constructor instead.
     */
    public static final class Builder {

        public NetworkType requiredNetworkType;
        public ContentUriTriggers contentUriTriggers;

        public Builder() {
            this.requiredNetworkType = NetworkType.NOT_REQUIRED;
            this.contentUriTriggers = new ContentUriTriggers();
        }
    }
}
