/*
 * Collects a header across read calls: read reports how many bytes of the range it used once a
 * header is complete, and readHeader then turns the bytes into an ArchiveEntry and resets for the
 * next header.
 */
package app.extractor;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Collects one ZIP local file header (30 fixed bytes, then name and extra field). */
public final class HeaderReader {
    public byte[] data = new byte[30];
    public int size;
    public int need = 30;

    private int u16(int at) {
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8;
    }

    private long u32(int at) {
        return u16(at) | (long) u16(at + 2) << 16;
    }

    /**
     * Returns -1 when the whole range went in without completing a header.
     */
    public final int read(byte[] buffer, int offset, int length) {
        for (int i = 0; i < length; ) {
            data[size++] = buffer[offset + i++];
            if (size == 4 && u32(0) != 0x04034b50L) {
                need = 4;
            } else if (size == 30) {
                // Name length is at 26 and extra length at 28: for example, 8 and 0 give need 38.
                need = 30 + u16(26) + u16(28);
                data = Arrays.copyOf(data, need);
            }
            if (size == need) {
                return i;
            }
        }
        return -1;
    }

    public final ArchiveEntry readHeader() {
        ArchiveEntry entry = new ArchiveEntry();
        entry.data = Arrays.copyOf(data, size);
        entry.inline = need == 4;
        if (!entry.inline) {
            // The compression method is at offset 8 and the compressed size at offset 18.
            entry.method = u16(8);
            entry.size = u32(18);
            entry.name = new String(data, 30, u16(26), StandardCharsets.UTF_8);
        }
        data = new byte[30];
        size = 0;
        need = 30;
        return entry;
    }
}
