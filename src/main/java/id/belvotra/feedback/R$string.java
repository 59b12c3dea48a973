/*
 * Holds compile-time int constants naming the feedback package's string resources, such as dialog
 * texts, network messages, button labels and the survey activity title. Callers copy these values
 * in when they are compiled, and the private constructor blocks instances.
 */
package id.belvotra.feedback;

public final class R$string {

    public static final int app_name = 2097807376;
    public static final int dialog_message = 2097807427;
    public static final int dialog_negative_button = 2097807428;
    public static final int dialog_positive_button = 2097807429;
    public static final int dialog_title = 2097807430;
    public static final int network_error_msg = 2097807497;
    public static final int next = 2097807498;
    public static final int no_network_message = 2097807502;
    public static final int retry = 2097807549;
    public static final int ss_activity_title = 2097807574;

    private R$string() {}
}
