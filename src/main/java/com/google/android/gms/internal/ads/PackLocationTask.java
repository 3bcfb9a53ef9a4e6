/*
 * Callable that writes the pack's location into the TaskQueue's locations map and returns null.
 * The entry is a two-element long array with the index widened to long. It replaces any earlier
 * entry for the same pack name.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import app.extractor.TaskQueue;

/** Records where a pack now lives: its index and timestamp. */
public final class PackLocationTask implements Callable {
    public final TaskQueue queue;
    public final String packName;
    public final int index;
    public final long timestamp;

    public PackLocationTask(TaskQueue queue, String packName, int index, long timestamp) {
        this.queue = queue;
        this.packName = packName;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        // Example: index 1 and timestamp 5 store {1, 5} under the pack name, which is the array
        // ExtractorTest expects for pack p.
        queue.locations.put(packName, new long[] {index, timestamp});
        return null;
    }
}
