/*
 * Keeps the VelraRioComponent passed in by createInjector, exposed as component.
 */
package app.velrario.di;

public final class VelraRioInjector {
    public final VelraRioComponent component;

    public VelraRioInjector(VelraRioComponent component) {
        this.component = component;
    }
}
