/*
 * The consent kinds whose names ConsentSettings looks up.
 */
package app.measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
