/*
 * Holds the collaborators used for pack extraction, including the task queue, reader, parser,
 * seeker, committer, promoter and listener, plus a running flag that starts false.
 */
package app.extractor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.Logger;
import app.inject.LooperProvider;

public final class ExtractorTask {
    public static final Logger LOGGER = new Logger("ExtractorLooper");
    public final PackCommitter promoter;
    public final TaskQueue queue;
    public final ExtractorListener listener;
    public final LooperProvider looperProvider;
    public final PackParser parser;
    public final PackService sink;
    public final PackSeeker seeker;
    public final AtomicBoolean running;
    public final PackReader reader;
    public final PackPromoter registry;


    public ExtractorTask(TaskQueue queue, LooperProvider looperProvider, PackReader reader, PackService sink, PackSeeker seeker, PackParser parser, PackCommitter promoter, PackPromoter registry, ExtractorListener listener) {
        this.queue = queue;
        this.looperProvider = looperProvider;
        this.reader = reader;
        this.sink = sink;
        this.seeker = seeker;
        this.parser = parser;
        this.promoter = promoter;
        this.registry = registry;
        this.listener = listener;
        this.running = new AtomicBoolean(false);
    }

    public final void handleError(int errorCode, Exception e) {
        // Two ErrorTask instances are queued for the same code, the first with an extra 0; an
        // ExtractorException from either submission is logged and swallowed, and one from the
        // first skips the second.
        try {
            queue.submit(new ErrorTask(queue, errorCode, 0));
            queue.submit(new ErrorTask(queue, errorCode));
        } catch (ExtractorException ex) {
            LOGGER.error("Error during error handling: %s", ex.getMessage());
        }
    }
}
