/*
 * An empty final class that declares no fields or methods.
 */
package app.measurement;

public final class BlobData {
}
