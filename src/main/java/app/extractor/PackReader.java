/*
 * handle streams a chunk through ExtractingOutputStream, which calls back through EntryListener;
 * rest refers to the open rest.bin only while handle runs, and base marks where the last appended
 * block began so that writeAt can patch inside it.
 */
package app.extractor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** Extracts a chunk into the pack's directory; entries it does not extract go to rest.bin there. */
public final class PackReader implements EntryListener {
    public final PackLayout layout;
    public RandomAccessFile rest;
    public long base;

    public PackReader(PackLayout layout) {
        this.layout = layout;
    }

    public final void handle(ExtractionFailure chunk) throws IOException {
        File dir = layout.fileFor(chunk.sourceId, chunk.timestamp, chunk.packName);
        dir.mkdirs();
        // Resources close in reverse order, so the output stream closes before rest.bin and can
        // still write to it while closing.
        try (InputStream in = chunk.stream; RandomAccessFile file = new RandomAccessFile(new File(dir, "rest.bin"), "rw"); ExtractingOutputStream out = new ExtractingOutputStream(dir, this)) {
            rest = file;
            in.transferTo(out);
        }
    }

    @Override
    public final void writeData(byte[] data, int length) throws IOException {
        base = rest.length();
        rest.seek(base);
        rest.write(data, 0, length);
    }

    @Override
    public final void beginFile(byte[] header) throws IOException {
        writeData(header, header.length);
    }

    @Override
    public final void writeAt(int offset, int length, long position, byte[] buffer) throws IOException {
        // For example, base 100 and position 30 rewrite bytes from 130 on.
        rest.seek(base + position);
        rest.write(buffer, offset, length);
    }
}
