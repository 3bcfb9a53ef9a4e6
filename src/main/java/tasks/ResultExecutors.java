/*
 * Shared DirectExecutor; callbacks given it run on the thread that calls execute.
 */
package tasks;

import executors.DirectExecutor;

public final class ResultExecutors {
    public static final DirectExecutor IMMEDIATE = new DirectExecutor();
}
