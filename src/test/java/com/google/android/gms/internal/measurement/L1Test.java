/*
 * Asserts fixed results of calls on the instance from l1.ˏ(): two values of 1, sameness under ˀ
 * for 6, 4 and 7, and byte 1 from ˀ(1).
 */
package com.google.android.gms.internal.measurement;

import static org.junit.Assert.*;

import org.junit.Test;

public class L1Test {
    @Test
    public void defaultInstanceDispatchAndEnums() {
        l1 d = l1.ˏ();
        assertEquals(1, d.ː());
        assertEquals(1, d.ˑ());
        assertSame(d, d.ˀ(6));
        assertNotSame(d, d.ˀ(4));
        assertSame(d.ˀ(7), d.ˀ(7));
        assertEquals((byte) 1, d.ˀ(1));
    }
}
