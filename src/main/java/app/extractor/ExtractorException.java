/*
 * Unchecked exception that carries an integer error code with its message and optional cause; the
 * constructors without a code set it to -1.
 */
package app.extractor;

public final class ExtractorException extends RuntimeException {
    public final int errorCode;

    public ExtractorException(String message, Exception e) {
        super(message, e);
        errorCode = -1;
    }

    public ExtractorException(String message, Exception e, int errorCode) {
        super(message, e);
        this.errorCode = errorCode;
    }

    public ExtractorException(String message) {
        super(message);
        errorCode = -1;
    }

    public ExtractorException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
