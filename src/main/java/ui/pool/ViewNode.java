/*
 * Empty type with no fields or methods.
 */
package ui.pool;

public final class ViewNode {
}
