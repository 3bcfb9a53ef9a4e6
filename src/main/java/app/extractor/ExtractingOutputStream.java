/*
 * Splits a byte stream of headed entries into extracted output, parsing each header with
 * headerParser and then routing that entry's payload, with bytes allowed to arrive in any chunk
 * sizes. Entries with method 0 whose names don't end in '/' go to a file under outputDir once the
 * name passes resolveEntryFile; inline entries and other methods go to entryListener through
 * writeAt. The fields carry progress between calls, so writes must arrive in stream order.
 */
package app.extractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExtractingOutputStream extends OutputStream {
    public ArchiveEntry currentEntry;
    /**
     * Bytes still expected for the current entry's payload; when this and bytesWritten are both
     * zero, the next bytes are read as a header.
     */
    public long bytesRemaining;
    public long bytesWritten;
    public final EntryListener entryListener;
    public FileOutputStream currentOutput;
    public final File outputDir;
    public final HeaderReader headerParser;

    public ExtractingOutputStream(File outputDir, EntryListener entryListener) {
        this.headerParser = new HeaderReader();
        this.outputDir = outputDir;
        this.entryListener = entryListener;
    }

    private File resolveEntryFile(String name) throws IOException {
        File file = new File(outputDir, name);
        // Both paths are canonicalized and the base gets a trailing separator, so a name like
        // '../x', or a sibling such as out2 beside out, fails the prefix check.
        String base = new File(outputDir, ".").getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return file;
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        while (length > 0) {
            // Read the next entry header once the previous entry has been fully consumed.
            if (bytesRemaining == 0 && bytesWritten == 0) {
                HeaderReader parser = headerParser;
                // read returns how many header bytes it took from the buffer; -1 ends this call
                // without touching the rest of the buffer.
                int consumed = parser.read(buffer, offset, length);
                if (consumed == -1) {
                    return;
                }
                offset += consumed;
                length -= consumed;

                currentEntry = parser.readHeader();


                if (currentEntry.inline) {
                    bytesRemaining = 0;
                    entryListener.writeData(currentEntry.data, currentEntry.data.length);
                    bytesWritten = currentEntry.data.length;
                } else if (currentEntry.method != 0 || (currentEntry.name != null && currentEntry.name.endsWith("/"))) {
                    entryListener.writeData(currentEntry.data, currentEntry.data.length);
                    bytesRemaining = currentEntry.size;
                } else {
                    entryListener.beginFile(currentEntry.data);
                    File outFile = resolveEntryFile(currentEntry.name);
                    outFile.getParentFile().mkdirs();
                    bytesRemaining = currentEntry.size;
                    currentOutput = new FileOutputStream(outFile);
                }
            }

            // Directory entries carry no payload.
            if (currentEntry.name == null || !currentEntry.name.endsWith("/")) {
                int writeLength;
                if (currentEntry.inline) {
                    writeLength = length;
                    entryListener.writeAt(offset, writeLength, bytesWritten, buffer);
                    bytesWritten += writeLength;
                } else if (currentEntry.method == 0) {
                    // Example: with 500 bytes in the buffer and 120 remaining, 120 are written,
                    // the file is closed, and the next header is parsed from the other 380.
                    writeLength = (int) Math.min(length, bytesRemaining);
                    currentOutput.write(buffer, offset, writeLength);
                    bytesRemaining -= writeLength;
                    if (bytesRemaining == 0) {
                        currentOutput.close();
                    }
                } else {
                    writeLength = (int) Math.min(length, bytesRemaining);
                    // The position starts after the header data: with 30 bytes of data, size 100
                    // and 60 remaining, this chunk lands at 30 + 100 - 60 = 70.
                    entryListener.writeAt(offset, writeLength, currentEntry.data.length + currentEntry.size - bytesRemaining, buffer);
                    bytesRemaining -= writeLength;
                }

                offset += writeLength;
                length -= writeLength;
            }
        }
    }

    // Closes the file of an entry whose stream ended before the entry's size was reached.
    @Override
    public final void close() throws IOException {
        if (currentOutput != null) {
            currentOutput.close();
        }
    }
}
