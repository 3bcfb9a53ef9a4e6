/*
 * A plain holder that HeaderReader.readHeader fills from one collected header or inline block.
 */
package app.extractor;

/** One ZIP entry's header. An inline entry is everything from a non-local-header signature on. */
public final class ArchiveEntry {
    public boolean inline;
    public byte[] data;
    public int method;
    public String name;
    public long size;
}
