/*
 * Immutable wrapper around an int consent code, returned unchanged by getCode.
 */
package consent;

public final class ConsentStatus {
    private final int code;

    public ConsentStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
