package com.ixtefen.ruma.framework.broadcast;

import java.util.HashSet;
import java.util.Set;

/**
 * The set of actions an ActionReceiver is registered for.
 */
public class ActionFilter {

    private final Set<String> actions = new HashSet<>();

    public void addAction(String action) {
        actions.add(action);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }
}
