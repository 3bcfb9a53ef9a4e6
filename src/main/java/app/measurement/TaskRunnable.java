/*
 * Runs one of many unrelated small tasks on a worker or executor, with the integer kind choosing
 * which branch of run() executes. The untyped fields first and second carry that branch's operands
 * and are cast to the types it expects. The branches cover several groups: measurement work
 * (metadata, session id, DMA consent, screen reporting, service disconnects, uploader setup and
 * batching); async-result plumbing (continuations, success, failure and complete listeners, and
 * wrapping a Callable); the asset pack extraction loop and its handlers; preload listener
 * dispatch; trigger URI registration after a future finishes; and a bounded dispatcher's drain
 * loop. Only the drain loop reassigns first, reusing the same instance for each queued task.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.ExtractionTask;
import com.google.android.gms.internal.ads.xi0;
import com.google.android.gms.internal.measurement.l9;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import common.TriggerCallback;
import common.ValueHolder;
import dispatch.BoundedDispatcher;
import executors.DirectExecutor;
import preload.ErrorListener;
import preload.LoadedListener;
import preload.PreloadTask;
import preload.StatusListener;
import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.CompleteListener;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.ListenerTask;
import tasks.ResultContinuation;
import tasks.ResultExecutors;
import tasks.SuccessListener;
import tasks.WrappedFailure;
import util.Checks;

/**
 * Every instance runs exactly one task, chosen by kind. If an instance is built with a kind whose
 * branch expects other operand types, run() fails with a ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    // Selects which task run() performs.
    public final int kind;

    /**
     * Not final because the default branch replaces it with each next queued Runnable while
     * draining. toString also depends on kind, not on this value.
     */
    public Object first;

    /**
     * Holds the task's context object, such as the ListenerTask, ContinuationTask, Uploader,
     * ServiceClient or BoundedDispatcher that the branch acts on or reports to.
     */
    public final Object second;

    /**
     * Stores the arguments in declaration order; callers choose between the two constructors by
     * argument order only.
     */
    public TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the other constructor; both set the same three
     * fields.
     */
    public TaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Backs kind 10. The listener is read and invoked while holding the lock of the ListenerTask's
     * delegate; a null listener means nothing is called.
     */
    private final void notifyComplete() {
        synchronized (((ListenerTask) this.second).delegate) {
            ListenerTask task = (ListenerTask) this.second;
            Object completeListener = task.listener;
            if (completeListener != null) {
                ((CompleteListener) completeListener).onComplete((AsyncResult) this.first);
            }
        }
    }

    /**
     * Backs kind 11. checkNotNull makes a result that carries no exception fail here instead of
     * handing onFailure a null.
     */
    private final void notifyFailure() {
        synchronized (((ListenerTask) this.second).delegate) {
            ListenerTask task = (ListenerTask) this.second;
            Object failureListener = task.listener;
            if (failureListener != null) {
                FailureListener listener = (FailureListener) failureListener;
                Exception exception = ((AsyncResult) this.first).getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Shortcut that fixes kind 6, which appends the runnable to the uploader's pending list inside
     * a batch.
     */
    public TaskRunnable(Uploader uploader, Runnable runnable) {
        this.kind = 6;
        this.first = uploader;
        this.second = runnable;
    }

    @Override
    public final void run() {
        // Each branch returns on its own, so there is no fall-through between cases.
        switch (this.kind) {
            case 0:
                // Kind 0: first is the component and second is the new metadata value.
                BaseComponent component = (Frontend) this.first;
                String value = (String) this.second;
                MetadataStore store = component.metadata();
                String previous = store.value;
                // The old value is read before the write below. A reset happens only when an
                // existing non-null value differs: null to "a" stores without a reset, "a" to "b"
                // stores and then resets, and "a" to "a" stores only.
                boolean changed = previous != null && !previous.equals(value);
                store.value = value;
                if (changed) {
                    component.metadata().reset();
                    return;
                }
                return;
            case 1:
                // Kind 1 answers a session id request through the receiver in second; sessionId
                // stays null whenever the feature flag, consent or session state blocks it.
                Frontend frontend = (Frontend) this.first;
                com.google.android.gms.internal.measurement.w_2 receiver = (com.google.android.gms.internal.measurement.w_2) this.second;
                androidx.fragment.app.u2ca owner = frontend.owner();
                l9.ː.get().getClass();
                Long sessionId = null;
                if (owner.ʽ().isEnabled(null, Flags.SESSION_ID)) {
                    if (!owner.ˆ().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        owner.ˇ().debug.log("Analytics storage consent denied; will not get session id");
                    } else {
                        PersistedState sessionState = owner.ˆ();
                        // The stored id is used only if the session has not expired at the current
                        // wall-clock time and the id is nonzero; zero counts as no id.
                        if (!sessionState.isSessionExpired(System.currentTimeMillis()) && owner.ˆ().sessionId.get() != 0L) {
                            sessionId = owner.ˆ().sessionId.get();
                        }
                    }
                } else {
                    owner.ˇ().debug.log("getSessionId has been disabled.");
                }
                if (sessionId != null) {
                    ResultSender sender = ((MeasurementHost) frontend.host).resultSender;
                    // The sender is checked for readiness before the id is sent; the non-null path
                    // returns right after sending.
                    MeasurementHost.checkReady(sender);
                    sender.sendLong(receiver, sessionId);
                    return;
                }
                try {
                    // Every path without an id still replies with null, so the receiver is
                    // answered either way. A RemoteException from that reply is logged and not
                    // rethrown.
                    receiver.N(null);
                    return;
                } catch (RemoteException e) {
                    Logger hostLogger = ((MeasurementHost) frontend.host).logger;
                    MeasurementHost.checkActive(hostLogger);
                    hostLogger.error.logValue(e, "getSessionId failed with exception");
                    return;
                }
            case 2:
                // Kind 2 applies a proposed DMA consent setting, but only if its source outranks
                // the source of the one already stored.
                Frontend consentFrontend = (Frontend) this.first;
                DmaSettings proposed = (DmaSettings) this.second;
                PersistedState consentState = consentFrontend.state();
                consentState.checkWorker();
                consentState.checkWorker();
                // With a null default, parse is handed null when nothing has been stored under
                // this key yet.
                DmaSettings stored = DmaSettings.parse(consentState.prefs().getString("dma_consent_settings", null));
                // Precedence is judged on source alone, not on the consent values; a losing
                // proposal is only logged as a warning below.
                if (ConsentPolicy.hasPrecedence(proposed.source, stored.source)) {
                    android.content.SharedPreferences.Editor edit = consentState.prefs().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    // apply() writes asynchronously, so the log and service notification below do
                    // not wait for the disk write.
                    edit.apply();
                    Logger consentLog = consentFrontend.log();
                    consentLog.verbose.logValue(proposed, "Setting DMA consent. consent");
                    if (consentFrontend.config().isEnabled(null, Flags.DMA_CONSENT_TO_SERVICE)) {
                        ServiceClient client = consentFrontend.serviceClient();
                        client.checkWorker();
                        client.checkInitialized();
                        // Sends the dedicated ServiceTask when the client does not use the remote
                        // service, or when the remote sdk version is at least 241200. An older
                        // remote service, or a disabled flag, falls through to update(false).
                        if (!client.usesRemoteService() || client.sdk().versionCode() >= 241200) {
                            ServiceClient client2 = consentFrontend.serviceClient();
                            client2.checkWorker();
                            client2.checkInitialized();
                            client2.execute(new ServiceTask(client2, 0));
                            return;
                        }
                    }
                    consentFrontend.serviceClient().update(false);
                    return;
                }
                Logger ignoredLog = consentFrontend.log();
                ignoredLog.warning.logValue(proposed.source, "Lower precedence consent source ignored, proposed source");
                return;
            case 3:
                Frontend enableFrontend = (Frontend) this.first;
                // Kind 3 hands the Boolean in second to updateEnabled with true as its second
                // argument; a null Boolean is passed on as is.
                enableFrontend.updateEnabled((Boolean) this.second, true);
                return;
            case 4:
                // Kind 4 reports the current screen; with no bound service it logs an error and
                // sends nothing.
                ServiceClient screenClient = (ServiceClient) this.second;
                MeasurementService service = screenClient.service;
                if (service == null) {
                    screenClient.log().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.first;
                    if (screen == null) {
                        // A null screen is sent as id 0 with null name and class, still tagged
                        // with this app's package name.
                        service.logEvent(0L, null, null, screenClient.context().getPackageName());
                    } else {
                        service.logEvent(screen.id, screen.name, screen.className, screenClient.context().getPackageName());
                    }
                    // markUsed is reached only after logEvent returns normally, not when it throws
                    // RemoteException.
                    screenClient.markUsed();
                    return;
                } catch (RemoteException e2) {
                    screenClient.log().error.logValue(e2, "Failed to send current screen to the service");
                    return;
                }
            case 5:
                // Kind 5 handles a service disconnect. It acts only while a service is still set,
                // so a repeated disconnect for the same connection reconnects only once.
                ServiceClient disconnected = ((ServiceConnector) this.second).client;
                ComponentName componentName = (ComponentName) this.first;
                disconnected.checkWorker();
                if (disconnected.service != null) {
                    disconnected.service = null;
                    disconnected.log().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    // The worker is checked again before reconnect, as reconnect expects to run on
                    // the worker.
                    disconnected.checkWorker();
                    disconnected.reconnect();
                    return;
                }
                return;
            case 6:
                ((Uploader) this.first).beginBatch();
                Uploader batchUploader = (Uploader) this.first;
                batchUploader.worker().checkWorker();
                if (batchUploader.pendingTasks == null) {
                    batchUploader.pendingTasks = new ArrayList<>();
                }
                batchUploader.pendingTasks.add((Runnable) this.second);
                ((Uploader) this.first).endBatch();
                return;
            case 7:
                // Kind 7 builds the uploader's components in a fixed order and then starts it. The
                // tracker and local store come first, and each component is initialized before
                // being stored on the uploader.
                Uploader uploader = (Uploader) this.second;
                uploader.worker().checkWorker();
                uploader.tracker = new UploadTracker(uploader);
                LocalStore localStore = new LocalStore(uploader);
                localStore.initialize();
                uploader.localStore = localStore;
                UploadBridge bridge = uploader.bridge();
                UploadHandler handler = uploader.handler;
                // The handler must already be set on the uploader; a null one fails here before
                // the bridge is wired.
                Checks.checkNotNull(handler);
                bridge.handler = handler;
                UploadPrefs prefs = new UploadPrefs(uploader);
                prefs.initialize();
                uploader.prefs = prefs;
                UploadScheduler scheduler = new UploadScheduler(uploader);
                scheduler.initialize();
                uploader.scheduler = scheduler;
                UploadFilter filter = new UploadFilter(uploader);
                filter.initialize();
                uploader.filter = filter;
                UploadValidator validator = new UploadValidator(uploader);
                validator.initialize();
                uploader.validator = validator;
                // The queue is created without an initialize call, unlike the components above.
                uploader.queue = new UploadQueue(uploader);
                // A count mismatch is only logged as an error; initialized is still set to true.
                if (uploader.initCount != uploader.expectedCount) {
                    Logger uploadLog = uploader.log();
                    uploadLog.error.logValues(uploader.initCount, uploader.expectedCount, "Not all upload components initialized");
                }
                uploader.initialized = true;
                Uploader startedUploader = (Uploader) this.second;
                startedUploader.worker().checkWorker();
                LocalStore startedStore = startedUploader.localStore;
                // Start phase: the store is checked, cleaned up, and then uploads begin.
                Uploader.checkStore(startedStore);
                startedStore.cleanup();
                // The first-run time is recorded only once, when the stored value is still 0;
                // later starts keep the original time.
                if (startedUploader.prefs.firstRunTime.get() == 0L) {
                    startedUploader.prefs.firstRunTime.set(System.currentTimeMillis());
                }
                startedUploader.startUploads();
                return;
            case 8:
                // Kind 8: a canceled source cancels the result task without ever calling the
                // continuation.
                if (((AsyncResultImpl) this.first).canceled) {
                    ((ContinuationTask) this.second).resultTask.setCanceled();
                    return;
                }
                Object next;
                try {
                    next = ((ContinuationTask) this.second).continuation.then((AsyncResult) this.first);
                } catch (WrappedFailure e3) {
                    // A WrappedFailure is unwrapped when its cause is an Exception. Otherwise the
                    // wrapper itself becomes the failure, since a non-Exception cause cannot be
                    // passed to setException.
                    if (e3.getCause() instanceof Exception) {
                        ContinuationTask failedTask = (ContinuationTask) this.second;
                        failedTask.resultTask.setException((Exception) e3.getCause());
                        return;
                    }
                    ContinuationTask wrappedTask = (ContinuationTask) this.second;
                    wrappedTask.resultTask.setException(e3);
                    return;
                } catch (Exception e4) {
                    ContinuationTask erroredTask = (ContinuationTask) this.second;
                    erroredTask.resultTask.setException(e4);
                    return;
                }
                ContinuationTask continuedTask = (ContinuationTask) this.second;
                // Whatever the continuation returns, null included, becomes the result.
                continuedTask.resultTask.setResult(next);
                return;
            case 9:
                AsyncResult then;
                try {
                    // Kind 9 expects the continuation to return another AsyncResult, whose outcome
                    // then settles this chain. Errors thrown by the continuation are mapped the
                    // same way as in kind 8.
                    then = (AsyncResult) ((ContinuationTask) this.second).continuation.then((AsyncResult) this.first);
                } catch (WrappedFailure e5) {
                    if (e5.getCause() instanceof Exception) {
                        ContinuationTask failedChain = (ContinuationTask) this.second;
                        failedChain.resultTask.setException((Exception) e5.getCause());
                        return;
                    }
                    ContinuationTask wrappedChain = (ContinuationTask) this.second;
                    wrappedChain.resultTask.setException(e5);
                    return;
                } catch (Exception e6) {
                    ContinuationTask erroredChain = (ContinuationTask) this.second;
                    erroredChain.resultTask.setException(e6);
                    return;
                }
                // A null return fails the chain with a NullPointerException instead of leaving it
                // pending forever.
                if (then == null) {
                    ((ContinuationTask) this.second).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ContinuationTask chained = (ContinuationTask) this.second;
                    // With the immediate executor, the chained task runs its callbacks on
                    // whichever thread completes the returned result. It is registered for
                    // success, failure and cancel, so any outcome propagates.
                    DirectExecutor executor = ResultExecutors.IMMEDIATE;
                    then.addSuccessCallback(executor, chained);
                    then.addFailureCallback(executor, (ContinuationTask) this.second);
                    then.addCanceledCallback(executor, (ContinuationTask) this.second);
                }
                return;
            case 10:
                notifyComplete();
                return;
            case 11:
                notifyFailure();
                return;
            case 12:
                // Kind 12 delivers getResult() to the success listener under the delegate's lock;
                // a null listener is skipped.
                synchronized (((ListenerTask) this.second).delegate) {
                    ListenerTask task = (ListenerTask) this.second;
                    Object successListener = task.listener;
                    if (successListener != null) {
                        ((SuccessListener) successListener).onSuccess(((AsyncResult) this.first).getResult());
                    }
                }
                return;
            case 13:
                AsyncResultImpl then2;
                try {
                    // Kind 13 applies the ResultContinuation held as the ListenerTask's delegate
                    // to the source's result. A CancellationException maps to onCanceled, while
                    // other failures map to onFailure, with a WrappedFailure unwrapped as in kind
                    // 8.
                    then2 = ((ResultContinuation) ((ListenerTask) this.second).delegate).then(((AsyncResult) this.first).getResult());
                } catch (WrappedFailure e7) {
                    if (e7.getCause() instanceof Exception) {
                        ListenerTask failedListenerTask = (ListenerTask) this.second;
                        failedListenerTask.onFailure((Exception) e7.getCause());
                        return;
                    }
                    ListenerTask wrappedListenerTask = (ListenerTask) this.second;
                    wrappedListenerTask.onFailure(e7);
                    return;
                } catch (CancellationException cancelled) {
                    ((ListenerTask) this.second).onCanceled();
                    return;
                } catch (Exception e8) {
                    ListenerTask erroredListenerTask = (ListenerTask) this.second;
                    erroredListenerTask.onFailure(e8);
                    return;
                }
                // As in kind 9, a null result fails the task, and otherwise the task is attached
                // to all three outcomes on the immediate executor.
                if (then2 == null) {
                    ((ListenerTask) this.second).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerTask chainedTask = (ListenerTask) this.second;
                    DirectExecutor executor2 = ResultExecutors.IMMEDIATE;
                    then2.addSuccessCallback(executor2, chainedTask);
                    then2.addFailureCallback(executor2, (ListenerTask) this.second);
                    then2.addCanceledCallback(executor2, (ListenerTask) this.second);
                }
                return;
            case 14:
                try {
                    ((AsyncResultImpl) this.first).setResult(((Callable) this.second).call());
                    return;
                } catch (Exception e9) {
                    ((AsyncResultImpl) this.first).setException(e9);
                    return;
                } catch (Throwable th) {
                    ((AsyncResultImpl) this.first).setException(new RuntimeException(th));
                    return;
                }
            case 15:
                // Kind 15 runs the asset pack extraction loop, but only if the state queue's
                // answer to the LockedCall built from the bundle is true.
                assetpacks.PackService packService = (assetpacks.PackService) this.first;
                Bundle bundle = (Bundle) this.second;
                app.extractor.TaskQueue packState = packService.state;
                if (((Boolean) packState.submit(new common.LockedCall(packState, 12, bundle))).booleanValue()) {
                    app.extractor.ExtractorTask extractor = packService.extractor;
                    app.inject.LooperProvider notifierProvider = extractor.looperProvider;
                    app.logging.Logger log = app.extractor.ExtractorTask.LOGGER;
                    log.info("Run extractor loop");
                    AtomicBoolean atomicBoolean = extractor.running;
                    // compareAndSet lets only one caller loop at a time; a concurrent call logs
                    // and returns at once.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask extractionTask = null;
                            try {
                                // If nextTask throws, extractionTask stays null and the loop ends
                                // below just as if the queue were empty.
                                extractionTask = extractor.listener.nextTask();
                            } catch (app.extractor.ExtractorException e10) {
                                log.error("Error while getting next extraction task: %s", e10.getMessage());
                                int failedSession = e10.errorCode;
                                // A negative error code means there is no session to notify, so
                                // only the log entry is written.
                                if (failedSession >= 0) {
                                    ((assetpacks.PackNotifier) ((app.inject.ExecutorProvider) notifierProvider).create()).notifyFailed(failedSession);
                                    extractor.handleError(failedSession, e10);
                                }
                            }
                            if (extractionTask != null) {
                                int taskSessionId = extractionTask.sessionId;
                                try {
                                    // Dispatches on the task's runtime type, in this order, to the
                                    // matching handler; an unmatched type is logged and skipped,
                                    // and the loop continues.
                                    if (extractionTask instanceof app.extractor.ExtractionFailure) {
                                        extractor.reader.handle((app.extractor.ExtractionFailure) extractionTask);
                                    } else if (extractionTask instanceof assetpacks.SliceTask) {
                                        extractor.sink.handle((assetpacks.SliceTask) extractionTask);
                                    } else if (extractionTask instanceof assetpacks.MergeTask) {
                                        extractor.seeker.handle((assetpacks.MergeTask) extractionTask);
                                    } else if (extractionTask instanceof assetpacks.VerifyTask) {
                                        extractor.parser.handle((assetpacks.VerifyTask) extractionTask);
                                    } else if (extractionTask instanceof assetpacks.PatchTask) {
                                        extractor.promoter.handle((assetpacks.PatchTask) extractionTask);
                                    } else if (extractionTask instanceof app.extractor.PackHeader) {
                                        extractor.registry.promote((app.extractor.PackHeader) extractionTask);
                                    } else {
                                        log.error("Unknown task type: %s", extractionTask.getClass().getName());
                                    }
                                } catch (Exception e11) {
                                    // A handler failure notifies and records the error for that
                                    // task's session, and the loop goes on to the next task.
                                    log.error("Error during extraction task: %s", e11.getMessage());
                                    ((assetpacks.PackNotifier) ((app.inject.ExecutorProvider) notifierProvider).create()).notifyFailed(taskSessionId);
                                    extractor.handleError(taskSessionId, e11);
                                }
                            } else {
                                // The running flag is cleared only when no task is returned; this
                                // is the loop's only exit.
                                atomicBoolean.set(false);
                                return;
                            }
                        }
                    } else {
                        log.debug("runLoop already looping; return");
                    }
                }
                return;
            case 16:
                // Kind 16 tells every registered update listener about second.
                notifyListeners();
                return;
            case 17:
                assetpacks.IntentForwarder forwarder = (assetpacks.IntentForwarder) this.first;
                Intent intent = (Intent) this.second;
                // Kind 17 passes the intent to the forwarder's receiver.
                forwarder.receiver.handle(intent);
                return;
            case 18:
                app.extractor.PackParser verifyHandler = (app.extractor.PackParser) this.first;
                assetpacks.VerifyTask verifyTask = (assetpacks.VerifyTask) this.second;
                // Kind 18 reports the verify task's offset, length and pack name to the parser's
                // listener.
                verifyHandler.listener.report(verifyTask.offset, verifyTask.length, verifyTask.packName);
                return;
            case 19:
                app.extractor.PackPromoter cleanupHandler = (app.extractor.PackPromoter) this.first;
                app.extractor.PackHeader cleanupTask = (app.extractor.PackHeader) this.second;
                // Kind 19 removes old versions of the pack at the given index, using the header's
                // pack time.
                cleanupHandler.store.removeOldVersions(cleanupTask.targetIndex, cleanupTask.packTime, cleanupTask.packName);
                return;
            case 20:
                // Kinds 20 to 22 call the preload task's listener under its lock, each expecting a
                // different listener interface and skipping the call when none is set.
                synchronized (((PreloadTask) this.second).lock) {
                    PreloadTask preloadTask = (PreloadTask) this.second;
                    Object loadedListener = preloadTask.listener;
                    if (loadedListener != null) {
                        ((LoadedListener) loadedListener).onLoaded((xi0) this.first);
                    }
                }
                return;
            case 21:
                synchronized (((PreloadTask) this.second).lock) {
                    PreloadTask preloadTask2 = (PreloadTask) this.second;
                    Object errorListener = preloadTask2.listener;
                    if (errorListener != null) {
                        ((ErrorListener) errorListener).onError(((xi0) this.first).ʻ());
                    }
                }
                return;
            case 22:
                synchronized (((PreloadTask) this.second).lock) {
                    PreloadTask preloadTask3 = (PreloadTask) this.second;
                    Object statusListener = preloadTask3.listener;
                    if (statusListener != null) {
                        ((StatusListener) statusListener).onStatus(((xi0) this.first).ʼ());
                    }
                }
                return;
            case 23:
                Future future = (Future) this.first;
                try {
                    // Kind 23: getDone is called only for its outcome, since the future's value is
                    // not used.
                    util.FutureUtils.getDone(future);
                } catch (ExecutionException e12) {
                    // An ExecutionException is unwrapped so the callback gets the underlying
                    // cause; a RuntimeException or Error is passed on directly.
                    Throwable cause = e12.getCause();
                    TriggerCallback callback = (TriggerCallback) this.second;
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e13) {
                    TriggerCallback callback2 = (TriggerCallback) this.second;
                    callback2.onFailure(e13);
                    return;
                }
                TriggerCallback triggerCallback = (TriggerCallback) this.second;
                ((Frontend) triggerCallback.frontend).checkWorker();
                // With the flag on, the trigger's value is saved at its index in the persisted
                // sparse array, and status is set to 1 before pending triggers are processed. With
                // the flag off, nothing is saved, but pending is still cleared and processing
                // still runs.
                if (((Frontend) triggerCallback.frontend).config().isEnabled(null, Flags.TRIGGER_URI_REGISTRATION)) {
                    SparseArray array = ((Frontend) triggerCallback.frontend).state().triggerUris();
                    TriggerUri trigger = (TriggerUri) triggerCallback.trigger;
                    array.put(trigger.index, trigger.value);
                    ((Frontend) triggerCallback.frontend).state().saveTriggerUris(array);
                    Frontend triggerFrontend = (Frontend) triggerCallback.frontend;
                    triggerFrontend.triggerPending = false;
                    triggerFrontend.triggerStatus = 1;
                    triggerFrontend.log().info.logValue(((TriggerUri) triggerCallback.trigger).uri, "Successfully registered trigger URI");
                    ((Frontend) triggerCallback.frontend).processTriggers();
                    return;
                }
                Frontend pendingFrontend = (Frontend) triggerCallback.frontend;
                pendingFrontend.triggerPending = false;
                pendingFrontend.processTriggers();
                ((Frontend) triggerCallback.frontend).log().info.logValue(((TriggerUri) triggerCallback.trigger).uri, "registerTriggerAsync ran. uri");
                return;
            case 24:
                // Kind 24 hands the work item to the job runner.
                jobs.JobRunner.execute((jobs.JobRunner) this.second, (model.WorkItem) this.first);
                return;
            default:
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher if that one asks for it.
                int fairness = 0;
                // The loop counts tasks since the last hand-back. Example with 20 queued tasks
                // while the dispatcher needs dispatch: tasks 1 to 16 run, fairness reaches 16, the
                // needsDispatch check ends the loop, and this instance is dispatched again with
                // task 17 in first.
                do {
                    try {
                        ((Runnable) this.first).run();
                    } catch (Throwable th3) {
                        // A failing task is routed to the exception handler so the remaining
                        // queued tasks still run.
                        ExceptionHandlers.handle(coroutines.EmptyContext.INSTANCE, th3);
                    }
                    BoundedDispatcher owningDispatcher = (BoundedDispatcher) this.second;
                    Runnable nextRunnable = owningDispatcher.nextTask();
                    // An empty queue ends the drain without re-dispatching.
                    if (nextRunnable == null) {
                        return;
                    }
                    this.first = nextRunnable;
                } while (++fairness < 16 || !((BoundedDispatcher) this.second).dispatcher.needsDispatch());
                BoundedDispatcher yielding = (BoundedDispatcher) this.second;
                yielding.dispatcher.dispatch(yielding, this);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 23 gets a custom string: the class's simple name plus the callback, linked as
        // a value holder at the builder's tail. Every other kind uses Object's toString.
        switch (this.kind) {
            case 23:
                format.ToStringBuilder builder = new format.ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                TriggerCallback callback = (TriggerCallback) this.second;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    private final void notifyListeners() {
        // The pack service serves as the listener registry; its monitor guards the set during the
        // copy and the calls.
        listeners.ListenerRegistry registry = (assetpacks.PackService) this.first;
        synchronized (registry) {
            // Iterating a copy lets a listener add or remove listeners from this same thread
            // during onUpdate without disturbing the loop, since the monitor is reentrant.
            Iterator iterator = new HashSet<>(registry.listeners).iterator();
            while (iterator.hasNext()) {
                ((listeners.UpdateListener) compat.Casts.checkCast(iterator.next())).onUpdate(this.second);
            }
        }
    }
}
