/*
 * Adds no members; a shared MeasurementApi supertype for the bridges.
 */
package app.analytics2;

import measurement.MeasurementApi;

public abstract class MeasurementBridgeBase
    implements MeasurementApi {
}
