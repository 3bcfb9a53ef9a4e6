/*
 * Each field is written as its id, a placeholder size, then the value, after which the size is
 * patched in place. beginHeader returns the position just after the placeholder. finishHeader
 * steps back four bytes, the width of the size int, writes end minus start, and returns to the
 * end. Example: a header at 0 gives start 8, and a value ending at 28 patches 20 at position 4.
 */
package writer;

import android.os.Parcel;

// Header: an id, then the byte size of what follows (so readers can skip unknown ids).
public final class ParcelWriter {
    public static int beginHeader(Parcel p, int id) {
        writeFieldHeader(p, id, 0);
        return p.dataPosition();
    }

    public static void writeString(Parcel p, int id, String s) {
        // A null string writes nothing, so a reader never sees the id and keeps its default.
        if (s != null) {
            int start = beginHeader(p, id);
            p.writeString(s);
            finishHeader(p, start);
        }
    }

    public static void writeFieldHeader(Parcel p, int id, int size) {
        p.writeInt(id);
        p.writeInt(size);
    }

    public static void finishHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }
}
