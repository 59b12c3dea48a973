package app.di.velraRio;

/**
 * The VelraRio (product highlight) component as its holders and consumers pass it on; VelraRioComponent
 * is the one implementation, and consumers cast to it for its providers.
 */
public interface VelraRioApi {
}
