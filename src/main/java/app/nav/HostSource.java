package app.nav;

import app.velrario.di.VelraRioComponent;

/**
 * Exposes a VelraRioComponent to callers through client().
 */
public interface HostSource {
    VelraRioComponent client();
}
