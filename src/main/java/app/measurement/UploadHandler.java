/*
 * Empty type; Uploader creates one instance eagerly and keeps it in a final field.
 */
package app.measurement;

public final class UploadHandler {
}
