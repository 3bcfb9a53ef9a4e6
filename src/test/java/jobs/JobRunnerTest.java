/*
 * JobRunner.submit must run its item through the given executor, here inline before the assert.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JobRunnerTest {
    @Test
    public void runsItem() {
        boolean[] ran = {false};
        new JobRunner().submit(Runnable::run, () -> ran[0] = true);
        assertTrue(ran[0]);
    }
}
