/*
 * Rebuilds an EventParcel from the id-and-size records that ParcelWriter writes. The first int is
 * skipped. The second is the byte size of the body, which gives the end position. Every field
 * record carries its own size, so the loop jumps to the recorded end after reading, and unknown
 * ids are skipped the same way. Fields that are absent keep null, 0 and 0.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.EventParcel;

// Reads what writer.ParcelWriter wrote; index 28 (EventParcel) is the only one.
public final class IndexedCreator implements Parcelable.Creator {
    public IndexedCreator(int index) {
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        p.readInt();
        // Example: a body size of 40 read when the position is 8 gives end 48; after the last
        // field the position is set to 48, just past this object.
        int end = p.readInt() + p.dataPosition();
        String name = null;
        long time = 0;
        int sequence = 0;
        while (p.dataPosition() < end) {
            int id = p.readInt();
            int next = p.readInt() + p.dataPosition();
            if (id == 1) {
                name = p.readString();
            } else if (id == 2) {
                time = p.readLong();
            } else if (id == 3) {
                sequence = p.readInt();
            }
            // Seeking to the recorded end rather than trusting the read keeps the reader aligned
            // even when a field holds more bytes than were read.
            p.setDataPosition(next);
        }
        p.setDataPosition(end);
        // The constructor takes sequence, then time, then name, which is not the order of the
        // field ids.
        return new EventParcel(sequence, time, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
