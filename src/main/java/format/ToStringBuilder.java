/*
 * head is an empty sentinel whose value is never printed. tail starts at head and is public so
 * that callers can link new holders after it. With no holders chained, the output is just name{}.
 */
package format;

import common.ValueHolder;

/**
 * "name{value, value}" of the values chained after the head holder.
 */
public final class ToStringBuilder {
    private final String name;
    private final ValueHolder head = new ValueHolder();
    public ValueHolder tail = head;

    // The int is not used.
    public ToStringBuilder(String name, int unused) {
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (ValueHolder holder = head.next; holder != null; holder = holder.next) {
            // The separator is added only between values. Example: name P with values 1 and null
            // prints P{1, null}.
            text.append(holder.value).append(holder.next == null ? "" : ", ");
        }
        return text.append('}').toString();
    }
}
