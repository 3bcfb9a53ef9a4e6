/*
 * End-to-end Robolectric run of the extractor. It builds an ExtractorTask from a PackLayout and
 * the other extractor parts and registers an IntentForwarder for the pack action. It then
 * broadcasts three steps for pack zones: a one-entry stored ZIP, a length check of 5, and a
 * promotion from index 0 to 1. Finally it prints every file under the promoted location. Listener
 * calls are printed rather than asserted.
 */
import android.content.*;
import android.os.*;
import app.extractor.*;
import app.inject.ExecutorProvider;
import assetpacks.*;
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

// The store sends a pack by broadcast; the app unpacks it.
@RunWith(RobolectricTestRunner.class)
public class Example implements PackListener {
    Context app = RuntimeEnvironment.getApplication();

    public void onPromoted(String p, int s) { System.out.println("promoted " + p); }
    public void report(long o, long n, String p) { System.out.println("checked " + p); }

    @Test
    public void run() throws Exception {
        PackLayout l = (PackLayout) new ServiceFactory(new ContextSource(app), 0).create();
        TaskQueue q = new TaskQueue();
        // The failure notifier prints, the promoter reports back to this test, and the executor
        // provider runs tasks inline.
        ExtractorTask x = new ExtractorTask(q, new ExecutorProvider(() -> (PackNotifier) s -> System.out.println("failed")), new PackReader(l),
                (app.extractor.PackService) new ServiceFactory(() -> l, 1).create(), new PackSeeker(l), new PackParser(l, this, Runnable::run), new PackCommitter(l),
                new PackPromoter(l, new ExecutorProvider(() -> this), q, new ExecutorProvider(() -> (java.util.concurrent.Executor) Runnable::run), new PackRegistry()), new ExtractorListener(q));
        app.registerReceiver(new IntentForwarder(new assetpacks.PackService(x)), new IntentFilter("pack"), Context.RECEIVER_EXPORTED);
        File c = new File(app.getCacheDir(), "c");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(c))) {
            ZipEntry e = new ZipEntry("eu/tz.txt");
            // A stored entry must have its size and CRC set before putNextEntry; 5 is the length
            // of hello.
            e.setMethod(0);
            e.setSize(5);
            e.setCrc(0x3610a686L);
            z.putNextEntry(e);
            z.write("hello".getBytes());
        }
        send(0, 0, ParcelFileDescriptor.open(c, ParcelFileDescriptor.MODE_READ_ONLY));
        send(3, 0, null);
        send(5, 1, null);
        // No session or time key is ever sent, so both read as 0 in LockedCall, which is why the
        // listing uses fileFor(1, 0, "zones").
        Files.walk(l.fileFor(1, 0, "zones").toPath()).filter(Files::isRegularFile).forEach(System.out::println);
    }

    // Step 0: ZIP chunk, 3: check length, 5: promote index 0 to n.
    void send(int step, long n, Parcelable fd) {
        Bundle b = new Bundle();
        b.putString("pack", "zones");
        b.putInt("step", step);
        b.putString("file", "eu/tz.txt");
        b.putLong("n", n);
        // Sent with every step, but LockedCall reads size only for step 3.
        b.putLong("size", 5);
        b.putParcelable("fd", fd);
        app.sendBroadcast(new Intent("pack").putExtras(b));
        // Idling the main looper delivers the broadcast and runs the receiver before send returns,
        // so the three steps are handled in order.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
