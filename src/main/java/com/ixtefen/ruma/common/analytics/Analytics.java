/*
 * Writes analytics events to the Android log and sends them nowhere else. Every public method,
 * static or instance, ends in the private log helper with an event name and its arguments. The
 * static methods log their own method name; the instance ones log "screen" or "event". init uses
 * no part of its context.
 */
package com.ixtefen.ruma.common.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the Ruma analytics service (a tracking SDK that is not rebuilt): each event the
 * screens report is written to the log with its parameters, so the calls stay in place.
 */
public class Analytics {

    private static final String TAG = "RumaAnalytics";

    public static void init(Context context) {
        log("init");
    }

    public static void trackMoneyGarveroTypesView() {
        log("trackMoneyGarveroTypesView");
    }

    public static void trackMidKaRegistrationThankYouView() {
        log("trackMidKaRegistrationThankYouView");
    }

    public static void trackKaRegistrationThankYou() {
        log("trackKaRegistrationThankYou");
    }

    public static void trackJoinMoneyGarvero() {
        log("trackJoinMoneyGarvero");
    }

    public static void trackGroupRegistrationThankYouView() {
        log("trackGroupRegistrationThankYouView");
    }

    public static void trackGarveroWinnerCongratulation() {
        log("trackGarveroWinnerCongratulation");
    }

    public static void trackEditGarveroGoal() {
        log("trackEditGarveroGoal");
    }

    public static void trackCreateMoneyGarvero() {
        log("trackCreateMoneyGarvero");
    }

    public static void logUnsticky() {
        log("logUnsticky");
    }

    public static void logTextPost() {
        log("logTextPost");
    }

    public static void logSticky() {
        log("logSticky");
    }

    public static void logImagePost() {
        log("logImagePost");
    }

    /**
     * Value-taking events pass the object as the single parameter, printed through its toString,
     * so a null value shows as null.
     */
    public static void trackSource(Object value) {
        log("trackSource", value);
    }

    public static void trackRegisterSuccess(Object value) {
        log("trackRegisterSuccess", value);
    }

    public static void trackRegisterRequest(Object value) {
        log("trackRegisterRequest", value);
    }

    public static void trackGarveroType(Object value) {
        log("trackGarveroType", value);
    }

    public static void logInvite(Object value) {
        log("logInvite", value);
    }

    public static void logEvent(Object value) {
        log("logEvent", value);
    }

    /**
     * These instance methods need an Analytics object, though they use no instance state.
     */
    public void trackScreen(String screenName) {
        log("screen", screenName);
    }

    public void trackEvent(String category, String action) {
        log("event", category, action);
    }

    public void trackEvent(String category, String action, String label, long value) {
        log("event", category, action, label, value);
    }

    /**
     * Delegates to the four-argument trackEvent, so these calls appear in the log under "event",
     * not "track".
     */
    public void track(String category, String action, String label, long value) {
        trackEvent(category, action, label, value);
    }

    /**
     * Joins the name with Arrays.toString of the parameters. For example, log("event", "chat",
     * "open") gives "event [chat, open]", and a call with no parameters gives "init []". The long
     * value passed to trackEvent is boxed into the array.
     */
    private static void log(String name, Object... params) {
        Log.i(TAG, name + " " + Arrays.toString(params));
    }
}
