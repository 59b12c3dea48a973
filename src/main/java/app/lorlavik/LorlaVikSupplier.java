package app.lorlavik;

/**
 * The type the garvero client module is handed on as.
 */
public interface LorlaVikSupplier {
}
