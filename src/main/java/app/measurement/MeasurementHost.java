/*
 * The constructor builds the components in dependency order: state comes first, because the others
 * reach it through BaseComponent, and the service binding comes last, once the client and the
 * other components exist. checkWorker compares the current thread against the one the thread
 * factory recorded, so any work that needs the worker must arrive through post. The three
 * overrides expose config, state and logger to the u2ca base.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.u2ca;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates and holds the measurement components; their work runs on one worker thread.
 */
public final class MeasurementHost extends u2ca {
    public final Context context;
    private Thread workerThread;
    /**
     * The factory runs on the first execute, so workerThread stays null until then and checkWorker
     * throws on every thread before that point.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> workerThread = new Thread(r, "measurement"));
    // The package serving MeasurementService; another app's package makes the service remote.
    public String servicePackage;
    public final Logger logger = new Logger();
    public final Config config = new Config();
    public final MetadataStore metadata = new MetadataStore();
    public final TriggerRegistration registration = new TriggerRegistration();
    public final PersistedState state;
    public final ResultSender resultSender;
    public final ServiceClient serviceClient;
    public final Uploader uploader;
    public final MeasurementImpl impl;
    public final Frontend frontend;

    public MeasurementHost(Context context) {
        this.context = context;
        // Defaults to this app's own package, so the service starts out local.
        servicePackage = context.getPackageName();
        state = new PersistedState(this);
        resultSender = new ResultSender(this);
        serviceClient = new ServiceClient(this);
        uploader = new Uploader(this);
        impl = new MeasurementImpl(this);
        frontend = new Frontend(this);
        serviceClient.reconnect();
    }

    @Override
    public final Config ʽ() {
        return config;
    }

    @Override
    public final PersistedState ˆ() {
        return state;
    }

    @Override
    public final Logger ˇ() {
        return logger;
    }

    public final void post(Runnable task) {
        worker.execute(task);
    }

    public final void checkWorker() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Not on the measurement worker");
        }
    }

    // The installed version of the package serving MeasurementService, 0 when missing.
    public final long versionCode() {
        try {
            return context.getPackageManager().getPackageInfo(servicePackage, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void checkReady(ResultSender sender) {
        check(sender);
    }

    public static void checkActive(Logger logger) {
        check(logger);
    }

    /**
     * Throws only for a null component; any non-null component passes.
     */
    static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
