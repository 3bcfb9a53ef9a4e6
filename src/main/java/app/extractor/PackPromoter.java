/*
 * Moves a pack's files from a source location to a target location in PackLayout and then
 * announces the move. promote resolves both paths from the same pack time and name and renames the
 * source onto the target. A missing source or a failed rename throws ExtractorException. After a
 * successful rename it runs a TaskRunnable on the provided executor, queues a PackLocationTask
 * with the target index, records the pack in PackRegistry and calls onPromoted, in that order.
 */
package app.extractor;

import app.measurement.TaskRunnable;

import com.google.android.gms.internal.ads.PackLocationTask;

import java.io.File;
import java.util.concurrent.Executor;

import app.inject.ExecutorProvider;
import app.inject.LooperProvider;

public final class PackPromoter {
    public final LooperProvider listenerProvider;
    public final TaskQueue queue;
    public final LooperProvider executorProvider;
    public final PackLayout store;
    public final PackRegistry registry;

    public PackPromoter(PackLayout store, LooperProvider listenerProvider, TaskQueue queue, LooperProvider executorProvider, PackRegistry registry) {
        this.store = store;
        this.listenerProvider = listenerProvider;
        this.queue = queue;
        this.executorProvider = executorProvider;
        this.registry = registry;
    }

    public final void promote(PackHeader packData) {
        String packName = packData.packName;
        long timestamp = packData.packTime;


        File source = store.fileFor(packData.sourceIndex, timestamp, packName);
        if (!source.exists()) {
            // The session id becomes the exception's errorCode.
            throw new ExtractorException(String.format("Cannot find pack files to promote for pack %s at %s", packName, source.getAbsolutePath()), packData.sessionId);
        }

        File target = store.fileFor(packData.targetIndex, timestamp, packName);
        target.mkdirs();
        if (!source.renameTo(target)) {
            throw new ExtractorException(String.format("Cannot promote pack %s from %s to %s", packName, source.getAbsolutePath(), target.getAbsolutePath()), packData.sessionId);
        }

        ((Executor) ((ExecutorProvider) executorProvider).create()).execute(new TaskRunnable(this, 19, packData));


        queue.submit(new PackLocationTask(queue, packName, packData.targetIndex, timestamp));


        registry.track(packName);

        ((PackListener) ((ExecutorProvider) listenerProvider).create()).onPromoted(packName, packData.sessionId);
    }
}
