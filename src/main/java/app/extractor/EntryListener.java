/*
 * PackReader is the implementation shown: beginFile and writeData append to rest.bin, and writeAt
 * rewrites bytes relative to the last append.
 */
package app.extractor;

import java.io.IOException;

/** Receives what ExtractingOutputStream does not write to files; positions count from the entry's header. */
public interface EntryListener {
    void writeData(byte[] data, int length) throws IOException;

    void beginFile(byte[] header) throws IOException;

    void writeAt(int offset, int length, long position, byte[] buffer) throws IOException;
}
