/*
 * Unit and broadcast tests for the extractor, run against the application's files directory. The
 * test object acts as pack listener, failure notifier and update listener, and appends every event
 * to log, so a test can compare the order of events as one string. me supplies the test object
 * itself, and now supplies an executor that runs inline.
 */
package app.extractor;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import app.inject.ExecutorProvider;
import assetpacks.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import listeners.UpdateListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExtractorTest implements PackListener, PackNotifier, UpdateListener {
    Context app = RuntimeEnvironment.getApplication();
    PackLayout l = new PackLayout(app.getFilesDir());
    TaskQueue q = new TaskQueue();
    List<String> log = new ArrayList<>();
    ExecutorProvider me = new ExecutorProvider(() -> this), now = new ExecutorProvider(() -> (java.util.concurrent.Executor) Runnable::run);

    public void onPromoted(String p, int s) { log.add("promoted " + p + s); }
    public void report(long o, long n, String p) { log.add(o + "/" + n + p); }
    public void notifyFailed(int s) { log.add("failed " + s); }
    public void onUpdate(Object u) { log.add("u"); }

    /**
     * ISO-8859-1 maps each byte to one char, so file contents, binary bytes included, compare byte
     * for byte as strings.
     */
    String read(String path) throws IOException { return new String(Files.readAllBytes(new File(l.root, path).toPath()), "ISO-8859-1"); }

    /**
     * The archive holds a stored five-byte hello entry under the given name, followed by a
     * default-method entry z of 99 zero bytes.
     */
    byte[] zip(String name) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            ZipEntry e = new ZipEntry(name);
            e.setMethod(0);
            e.setSize(5);
            e.setCrc(0x3610a686L);
            z.putNextEntry(e);
            z.write("hello".getBytes());
            z.putNextEntry(new ZipEntry("z"));
            z.write(new byte[99]);
        }
        return b.toByteArray();
    }

    @Test
    public void streamSplitsZip() throws IOException {
        byte[] z = zip("d/a");
        PackReader r = new PackReader(l);
        r.rest = new RandomAccessFile(new File(l.root, "r"), "rw");
        ExtractingOutputStream out = new ExtractingOutputStream(l.root, r);
        // Chunks grow as 1, 3, 7, 15 bytes and so on, since n becomes 2n + 1, so ZIP headers and
        // entry data are split across write calls.
        for (int i = 0, n = 1; i < z.length; i += n, n = 2 * n + 1) out.write(z, i, Math.min(n, z.length - i));
        assertEquals("hello", read("d/a"));
        // All but the stored bytes, in place.
        assertEquals(new String(z, "ISO-8859-1").replace("hello", ""), read("r"));
        // A ZIP entry named ../x must be refused with IOException.
        assertThrows(IOException.class, () -> new ExtractingOutputStream(new File(l.root, "o"), r).write(zip("../x")));
    }

    @Test
    public void filterAcceptsLayout() {
        // A name produced by fileFor passes the filter, while 7a does not.
        assertTrue(PackFileFilter.INSTANCE.accept(null, l.fileFor(2, 7, "p").getName()));
        assertFalse(PackFileFilter.INSTANCE.accept(null, "7a"));
    }

    boolean has(String path) { return new File(l.root, path).exists(); }

    @Test
    public void promoteMovesVersion() {
        // p/0/5 holds a file to promote, and p/1/3 is an older version already at the target
        // index.
        new File(l.root, "p/0/5/f").mkdirs();
        new File(l.root, "p/1/3").mkdirs();
        PackRegistry r = new PackRegistry();
        PackPromoter pp = new PackPromoter(l, me, q, now, r);
        // Session 4, pack p, from index 0 to 1, version time 5.
        pp.promote(new PackHeader(4, "p", 0, 1, 5));
        // Promotion moves version 5 to p/1/5 and removes both the source p/0/5 and the older
        // p/1/3.
        assertTrue(has("p/1/5/f") && !has("p/0/5") && !has("p/1/3"));
        assertArrayEquals(new long[] {1, 5}, q.locations.get("p"));
        assertEquals(0.0, r.pending.get("p"));
        // A second promote for session 6 throws ExtractorException with errorCode 6 and creates no
        // p/2.
        assertEquals(6, assertThrows(ExtractorException.class, () -> pp.promote(new PackHeader(6, "p", 0, 2, 9))).errorCode);
        assertFalse(has("p/2"));
        // Only the successful promotion reached the listener.
        assertEquals("[promoted p4]", "" + log);
    }

    @Test
    public void handleErrorFails() {
        // Session 3 is known and not yet flagged, and one task is queued for it and one for
        // session 4.
        q.sessions.put(3, false);
        q.pending.add(new PackHeader(3, "p", 0, 1, 5));
        q.pending.add(new PackHeader(4, "p", 0, 1, 5));
        ExtractorTask t = new ExtractorTask(q, null, null, null, null, null, null, null, null);
        t.handleError(3, null);
        t.handleError(9, new Exception());
        // handleError for session 3 flags it true and drops its queued task, leaving only session
        // 4's; the call for session 9 changes neither.
        assertTrue(q.sessions.get(3) && q.pending.poll().sessionId == 4 && q.pending.isEmpty());
    }

    @Test
    public void serviceFactory() {
        // Factory mode 0 yields a PackLayout rooted at assetpacks under the files directory; mode
        // 1 yields a PackService that shares the layout supplied to it.
        PackLayout c = (PackLayout) new ServiceFactory(new ContextSource(app), 0).create();
        assertEquals(new File(l.root, "assetpacks"), c.root);
        assertSame(c, ((PackService) new ServiceFactory(() -> c, 1).create()).layout);
    }

    // The store sends a step for pack p.
    void send(int s, int k, String f, long n, byte[] d) throws IOException {
        Bundle b = new Bundle();
        b.putInt("session", s);
        b.putString("pack", "p");
        b.putInt("step", k);
        b.putLong("time", 5);
        b.putString("file", f);
        b.putLong("n", n);
        b.putLong("size", 4);
        if (d != null) {
            // The data file is named from f and n, so with f null and n 0 it is null0 under the
            // root.
            File t = new File(l.root, f + n);
            Files.write(t.toPath(), d);
            b.putParcelable("fd", ParcelFileDescriptor.open(t, ParcelFileDescriptor.MODE_READ_ONLY));
        }
        app.sendBroadcast(new Intent("A").putExtras(b));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks one pack through the whole broadcast path. With running set, session 1's chunk, two
     * slices, merge, verify and patch are only queued; the promotion then runs with running
     * cleared. Session 2 follows with a verify and a promotion, and a bare step with no task comes
     * last.
     */
    @Test
    public void broadcastRunsLoop() throws IOException {
        ExtractorTask t = new ExtractorTask(q, me, new PackReader(l), new PackService(l), new PackSeeker(l),
                new PackParser(l, this, Runnable::run), new PackCommitter(l), new PackPromoter(l, me, q, now, new PackRegistry()), new ExtractorListener(q));
        assetpacks.PackService s = new assetpacks.PackService(t);
        s.register(this);
        app.registerReceiver(new IntentForwarder(s), new IntentFilter("A"), Context.RECEIVER_EXPORTED);
        t.running.set(true); // only queued
        send(1, 0, null, 0, zip("a"));
        // Two slices of file b, 12 then 34, numbered 0 and 1.
        send(1, 1, "b", 0, "12".getBytes());
        send(1, 1, "b", 1, "34".getBytes());
        // Merge b from the 2 slices; step 3 then verifies b with offset 7 and size 4.
        send(1, 2, "b", 2, null);
        send(1, 3, "b", 7, null);
        send(1, 4, "a", 0, "xyz".getBytes());
        t.running.set(false);
        // The final log still starts with 7/4p, so the report from the verify step is made only
        // when the queued tasks run during the next send.
        log.clear();
        send(1, 5, null, 1, null);
        // a holds the patched xyz and b the merged 1234, both under p/1/5 because time is 5 and
        // the target index is 1.
        assertEquals("xyz1234", read("p/1/5/a") + read("p/1/5/b"));
        send(2, 3, "a", 0, null);
        send(2, 5, null, 1, null); // session 2 failed
        // A session 9 header is queued directly on the pending queue, without a broadcast.
        q.pending.add(new PackHeader(9, "p", 0, 1, 5));
        // Step -1 creates no task, but the session is still recorded and the broadcast still goes
        // through the extractor.
        send(3, -1, null, 0, null);
        // Expected order: the verify report, promotion of session 1, then an update before each of
        // the two session 2 failures, and two final updates.
        assertEquals("[7/4p, promoted p1, u, failed 2, u, failed 2, u, u]", "" + log);
    }
}
