/*
 * Singly linked node: a value and the next node, null at the end of the chain.
 */
package common;

public final class ValueHolder {
    public Object value;
    public ValueHolder next;
}
