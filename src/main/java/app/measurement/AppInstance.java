/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.measurement;

public final class AppInstance {
}
