/*
 * Holds an immutable event record with a name, a time and a sequence number, and writes it into an
 * Android Parcel as one header-framed object whose fields carry ids 1 to 3.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class EventParcel extends ParcelableBase {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new IndexedCreator(28);
    public final String name;
    public final int sequence;
    public final long time;

    public EventParcel(int sequence, long time, String name) {
        this.name = name;
        this.time = time;
        this.sequence = sequence;
    }

    @Override // parcel.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header, then fields 1..3, each with its id and size.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The long and int fields get an explicit field header with their byte sizes, 8 and 4,
        // before the raw value.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.time);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
