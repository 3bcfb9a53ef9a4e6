/*
 * Drives the measurement host under Robolectric, with a recording Binder bound as its remote
 * service. Calls on the host are posted to its worker, so each test runs sync() before asserting.
 * Outcomes are read from the persisted preferences, the in-memory state, the calls the binder
 * recorded and the Measurement log tag.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.w_2;

import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import common.TriggerCallback;

@RunWith(RobolectricTestRunner.class)
public final class MeasurementTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MeasurementServiceStandIn service = new MeasurementServiceStandIn();
    MeasurementHost host;
    Frontend front;

    @Before
    public void bind() throws Exception {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "S"), service);
        host = new MeasurementHost(app);
        front = host.frontend;
        // Robolectric delivers the connection callback through the main looper, so the looper is
        // idled before the worker barrier.
        shadowOf(Looper.getMainLooper()).idle();
        sync();
    }

    <T> T on(Callable<T> call) throws Exception {
        // Runs call on the worker thread and blocks for its value; a throw comes back wrapped in
        // ExecutionException.
        return host.worker.submit(call).get();
    }

    void sync() throws Exception {
        // An empty task used as a barrier: the tests rely on it returning only after every task
        // queued before it has run.
        on(() -> null);
    }

    SharedPreferences prefs() {
        return host.state.prefs();
    }

    static boolean logged(String text) {
        // Matches a substring against every message logged under the Measurement tag during this
        // test.
        return ShadowLog.getLogsForTag("Measurement").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void metadataResetsOnlyOnChange() throws Exception {
        // The seeded entry survives a repeated equal value and is cleared only when the value
        // changes to b.
        host.metadata.values.put("k", 1);
        front.setMetadataValue("a");
        front.setMetadataValue("a");
        sync();
        assertEquals(1, host.metadata.values.size());
        front.setMetadataValue("b");
        sync();
        assertTrue(host.metadata.values.isEmpty());
    }

    @Test
    public void sessionIdNeedsFlagConsentAndLiveSession() throws Exception {
        Bundle[] got = {null};
        w_2 receiver = b -> got[0] = b;
        host.state.sessionId.set(42);
        host.state.sessionTime.set(System.currentTimeMillis());
        front.getSessionId(receiver);
        sync();
        assertNull(got[0]);
        assertTrue(logged("consent denied"));
        // Consent is read from the stored consent_granted set, so committing it is enough to
        // unblock the same request.
        prefs().edit().putStringSet("consent_granted", Set.of("ANALYTICS_STORAGE")).commit();
        front.getSessionId(receiver);
        sync();
        assertEquals(42, got[0].getLong("r"));
        // A session time of 1 ms after the epoch fails the live-session check, so null is
        // delivered again.
        host.state.sessionTime.set(1);
        front.getSessionId(receiver);
        sync();
        assertNull(got[0]);
        host.config.enabled.remove(Flags.SESSION_ID);
        front.getSessionId(receiver);
        sync();
        assertTrue(logged("getSessionId has been disabled"));
    }

    @Test
    public void dmaConsentByPrecedence() throws Exception {
        // Precedence 10 is accepted: the service gets a consent call plus metadata carrying
        // 10:granted.
        front.setDmaConsent(new DmaSettings(10, "granted"));
        sync();
        assertNotNull(service.consent);
        assertEquals("10:granted", service.app.dmaConsent);
        service.consent = null;
        host.servicePackage = "other.services";
        front.setDmaConsent(new DmaSettings(5, "denied"));
        sync();
        assertNull(service.consent);
        assertEquals("5:denied", service.app.dmaConsent);
        // Precedence 20 after 5 is ignored and the stored setting keeps 5:denied, so a smaller
        // number ranks higher.
        front.setDmaConsent(new DmaSettings(20, "x"));
        sync();
        assertEquals("5:denied", prefs().getString("dma_consent_settings", null));
        assertTrue(logged("Lower precedence consent source ignored"));
    }

    @Test
    public void enabledIsPersisted() throws Exception {
        front.setEnabled(false);
        sync();
        assertFalse(prefs().getBoolean("enabled", true));
        front.setEnabled(true);
        sync();
        assertTrue(prefs().getBoolean("enabled", false));
    }

    @Test
    public void screenReachesBoundService() throws Exception {
        host.serviceClient.sendCurrentScreen(new ScreenInfo(7, "Main", "MainActivity"));
        sync();
        // The screen's 7, Main and MainActivity fill the recorded timestamp, name and origin
        // slots; the app id is this package.
        assertEquals("7 Main MainActivity " + app.getPackageName(), service.events.get(0));
        on(() -> host.serviceClient.service = null);
        // Without a service, even a null screen is only logged as a failure, and nothing is
        // recorded.
        host.serviceClient.sendCurrentScreen(null);
        sync();
        assertEquals(1, service.events.size());
        assertTrue(logged("Failed to send current screen to service"));
    }

    @Test
    public void disconnectClearsAndRebindsOnce() throws Exception {
        assertNotNull(host.serviceClient.service);
        int bound = shadowOf(app).getBoundServiceConnections().size();
        // The test calls the connection callback directly; after two disconnects exactly one new
        // binding exists.
        host.serviceClient.connector.onServiceDisconnected(null);
        sync();
        assertNull(host.serviceClient.service);
        host.serviceClient.connector.onServiceDisconnected(null);
        sync();
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void uploaderKeepsTasksUntilStarted() throws Exception {
        Uploader up = host.uploader;
        boolean[] ran = {false};
        up.queue(() -> ran[0] = true);
        sync();
        assertEquals(1, up.pendingTasks.size());
        assertFalse(ran[0]);
        long now = System.currentTimeMillis();
        // One event is stamped at 1 ms and one now; start is expected to drop only the old one.
        prefs().edit().putStringSet("events", Set.of("1:old", now + ":new")).commit();
        // Kept for its constructor's effect on up, which is checked through up.filter below.
        new UploadFilter(up);
        up.start();
        sync();
        assertTrue(ran[0]);
        for (Object part : new Object[] {up.tracker, up.localStore, up.prefs, up.scheduler, up.filter, up.validator, up.queue, up.bridge().handler}) {
            assertNotNull(part);
        }
        assertEquals(5, up.initCount);
        assertTrue(logged("Not all upload components initialized: 5, 6"));
        assertEquals(Set.of(now + ":new"), prefs().getStringSet("events", null));
        assertNotEquals(0, up.prefs.firstRunTime.get());
        // A later start must not overwrite an existing first-run time.
        up.prefs.firstRunTime.set(5);
        up.start();
        sync();
        assertEquals(5, up.prefs.firstRunTime.get());
    }

    @Test
    public void triggersRegisterOneAtATime() throws Exception {
        // The registration used here accepts only https, so trigger 1 fails and trigger 2
        // succeeds.
        front.triggers.add(new TriggerUri(1, 5L, "http://a"));
        front.triggers.add(new TriggerUri(2, 6L, "https://b"));
        // processTriggers runs on the worker; the two extra barriers let the follow-up tasks it
        // queues complete.
        on(() -> {
            front.processTriggers();
            return null;
        });
        sync();
        sync();
        SparseArray<Long> saved = host.state.triggerUris();
        assertEquals(1, saved.size());
        assertEquals(6L, (long) saved.get(2));
        assertEquals(1, front.triggerStatus);
        assertTrue(logged("registerTrigger failed"));
        assertTrue(new TaskRunnable(null, 23, new TriggerCallback(front, null)).toString().contains("TriggerCallback"));
    }

    @Test
    public void dispatchStoresAndSendsExtraByFlag() throws Exception {
        // Without this flag, dispatch is expected to switch enabled off in prefs.
        host.config.enabled.remove(Flags.KEEP_ENABLED_ON_DISPATCH);
        host.uploader.start();
        // open is stored as time:open and sent with origin app; the extra event, more, follows
        // with origin open.
        host.impl.dispatch(new EventData("open"), new EventData("more"), false);
        sync();
        sync();
        assertFalse(prefs().getBoolean("enabled", true));
        assertTrue(prefs().getStringSet("events", null).iterator().next().endsWith(":open"));
        assertTrue(service.events.get(0).contains(" open app "));
        assertTrue(service.events.get(1).contains(" more open "));
        host.config.enabled.remove(Flags.DISPATCH_WITH_EXTRA);
        host.impl.dispatch(new EventData("close"), new EventData("more"), false);
        sync();
        assertEquals(3, service.events.size());
        // A task posted directly: its 1 becomes the sent timestamp and its 2 the stored
        // enabled_time.
        host.post(new EventDispatchTask(host.impl, new EventData("late"), 1, 2, false, null));
        sync();
        sync();
        assertEquals(2, prefs().getLong("enabled_time", 0));
        assertTrue(service.events.get(3).startsWith("1 late app "));
    }
}
