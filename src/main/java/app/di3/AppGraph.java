package app.di3;

/**
 * The growth and analytics sync graph that AppComponent implements. Callers (the analytics
 * component, UploadEventWorker) read its providers through AppComponent's fields.
 */
public interface AppGraph {
}
