/*
 * Compile-time int view IDs declared for the image_utils package.
 */
package id.belvotra.image_utils;

public final class R$id {

    public static final int view_tree_lifecycle_owner = 2131364004;
    public static final int view_tree_view_model_store_owner = 2131364007;

    private R$id() {}
}
