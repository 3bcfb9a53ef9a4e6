/*
 * Round-trips an EventParcel through a Parcel and checks that every field comes back.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventParcelTest {
    @Test
    public void roundTrip() {
        Parcel p = Parcel.obtain();
        new EventParcel(7, 42L, "screen_view").writeToParcel(p, 0);
        // Sentinel after the event: reading 99 last shows that createFromParcel consumed exactly
        // the bytes writeToParcel wrote.
        p.writeInt(99);
        // Rewind, or reading would start past the data.
        p.setDataPosition(0);
        EventParcel e = EventParcel.CREATOR.createFromParcel(p);
        assertEquals("screen_view", e.name);
        assertEquals(42L, e.time);
        assertEquals(7, e.sequence);
        assertEquals(99, p.readInt());
    }
}
