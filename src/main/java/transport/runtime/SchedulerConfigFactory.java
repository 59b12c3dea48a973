/*
 * Builds a scheduler configuration that gives each of three priorities a delay and a maximum delay
 * in milliseconds, paired with a clock taken from the system clock holder. DEFAULT waits 30000 ms
 * (30 s) and HIGHEST waits 1000 ms (1 s). VERY_LOW waits 86400000 ms (24 h) and carries the
 * DEVICE_IDLE flag. All three cap at 86400000 ms. get() rejects a null clock and fails if the map
 * covers fewer priorities than the enum declares.
 */
package transport.runtime;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.ConfigValues;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfigImpl;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import factory.ComponentFactory;

import time.Clock;
import time.SystemClocks;

public final class SchedulerConfigFactory implements ComponentFactory {
    public final Provider<Clock> clockProvider;

    @Override
    public final Object get() {
        Clock clock = this.clockProvider.get();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        ConfigValues.Builder builder = new ConfigValues.Builder();
        Set<SchedulerConfig.Flag> set = Collections.emptySet();
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = set;
        builder.delay = 30000L;
        builder.maxDelay = 86400000L;
        // Each config is built and stored under its priority right away. A second put for the same
        // priority would overwrite the first.
        hashMap.put(priority, builder.build());
        Priority priority2 = Priority.HIGHEST;
        ConfigValues.Builder builder2 = new ConfigValues.Builder();
        Set<SchedulerConfig.Flag> set2 = Collections.emptySet();
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        builder2.flags = set2;
        builder2.delay = 1000L;
        builder2.maxDelay = 86400000L;
        hashMap.put(priority2, builder2.build());
        Priority priority3 = Priority.VERY_LOW;
        ConfigValues.Builder builder3 = new ConfigValues.Builder();
        Set<SchedulerConfig.Flag> set3 = Collections.emptySet();
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        builder3.flags = set3;
        builder3.delay = 86400000L;
        builder3.maxDelay = 86400000L;
        // VERY_LOW's empty flag set is replaced by an unmodifiable set holding only DEVICE_IDLE
        // before build(), so only DEVICE_IDLE ends up in its config.
        SchedulerConfig.Flag[] flagArr = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flagArr)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        builder3.flags = unmodifiableSet;
        hashMap.put(priority3, builder3.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // If Priority ever declares a value not added above, every get() throws
        // IllegalStateException.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerConfigImpl(clock, hashMap);
    }

    /**
     * The clock provider is always the shared system clock instance; no other clock can be
     * supplied.
     */
    public SchedulerConfigFactory() {
        SystemClocks systemClocks = SystemClocks.SystemClockHolder.INSTANCE;
        this.clockProvider = systemClocks;
    }
}
