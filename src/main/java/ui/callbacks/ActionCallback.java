/*
 * Callback pair: onSelect receives a chosen String item; onCancel takes no arguments.
 */
package ui.callbacks;

public interface ActionCallback {
    void onSelect(String item);

    void onCancel();
}
