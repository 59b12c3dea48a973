/*
 * Compile-time int ID for the feedback package's survey activity layout.
 */
package id.belvotra.feedback;

public final class R$layout {

    public static final int activity_ss_survey = 2097545216;

    private R$layout() {}
}
