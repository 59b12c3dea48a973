package state;

import app.di2.StateRepository;

/**
 * What the feature components read from the state component.
 */
public interface StateComponent {
    StateRepository stateRepository();
}
