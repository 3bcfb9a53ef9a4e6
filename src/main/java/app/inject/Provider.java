/*
 * A factory whose create returns an object typed only as Object.
 */
package app.inject;

public interface Provider {
    Object create();
}
