package pelvaro;

/**
 * The type the Garvero component is handed on as.
 */
public interface GarveroComponentApi {
}
