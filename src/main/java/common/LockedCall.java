/*
 * Turns one bundle into at most one extraction task and appends it to the queue. Every call also
 * records the session in queue.sessions, even when the step is unknown. If the bundle has an fd
 * entry, that descriptor is wrapped in an auto-closing stream, which steps 0, 1 and 4 pass on.
 */
package common;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.ExtractionTask;

import java.util.concurrent.Callable;

import app.extractor.ExtractionFailure;
import app.extractor.PackHeader;
import app.extractor.TaskQueue;
import assetpacks.MergeTask;
import assetpacks.PatchTask;
import assetpacks.SliceTask;
import assetpacks.VerifyTask;

// Kind 12, the only one: applies a store bundle. step: 0 chunk, 1 slice, 2 merge, 3 verify, 4 patch, 5 promote, none: no task.
// n: slice number, slice count, verify offset or target index; size: verified length.
public final class LockedCall implements Callable {
    public final TaskQueue queue;
    public final Bundle bundle;

    public LockedCall(TaskQueue queue, int kind, Bundle bundle) {
        this.queue = queue;
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        // Missing keys take Bundle defaults, 0 for numbers and null for strings, so a bundle with
        // no session or time entry uses session 0 and time 0.
        int session = bundle.getInt("session");
        String pack = bundle.getString("pack");
        int index = bundle.getInt("index");
        long time = bundle.getLong("time");
        String file = bundle.getString("file");
        long n = bundle.getLong("n");
        ParcelFileDescriptor fd = bundle.getParcelable("fd");
        ParcelFileDescriptor.AutoCloseInputStream in = fd == null ? null : new ParcelFileDescriptor.AutoCloseInputStream(fd);
        ExtractionTask task = null;
        // A missing or unrecognised step leaves task null; the session is still recorded and the
        // result still reflects tasks queued by earlier calls.
        switch (bundle.getInt("step", -1)) {
            case 0:
                // Step 0 passes session, pack, index, time and the stream; every other argument is
                // fixed at zero or null.
                task = new ExtractionFailure(session, pack, index, 0, 0, 0, 0, null, time, in);
                break;
            case 1:
                // Narrowing n to int keeps only its low 32 bits, so values beyond the int range
                // change value.
                task = new SliceTask(session, pack, index, time, file, (int) n, in);
                break;
            case 2:
                task = new MergeTask(session, pack, index, time, file, (int) n);
                break;
            case 3:
                task = new VerifyTask(session, pack, index, time, file, n, bundle.getLong("size"));
                break;
            case 4:
                task = new PatchTask(session, pack, index, time, file, in);
                break;
            case 5:
                // Example: session 1, index 0, n 1 and time 5 give PackHeader(1, p, 0, 1, 5),
                // which ExtractorTest expects to move files into p/1/5.
                task = new PackHeader(session, pack, index, (int) n, time);
                break;
        }
        // putIfAbsent keeps any value already stored, so a session that is already flagged true
        // stays true when more steps arrive.
        queue.sessions.putIfAbsent(session, false);
        if (task != null) {
            queue.pending.add(task);
        }
        // True while any task is queued, including tasks from earlier calls, not only the one
        // added here.
        return !queue.pending.isEmpty();
    }
}
