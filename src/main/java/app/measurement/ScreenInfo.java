/*
 * An immutable description of a screen: an id with its name and class name.
 */
package app.measurement;

public final class ScreenInfo {
    public final long id;
    public final String name;
    public final String className;

    public ScreenInfo(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
