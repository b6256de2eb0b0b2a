/*
 * Container for metrics event queues that builds each of its parts on first use and caches it.
 * Each lazy field starts as a sentinel and is filled by double-checked locking on that sentinel
 * object. queues needs the storage directory; eventSink and flushers need queues; close needs
 * flushers. Queues are file-backed, one per configured event class, in a directory from the
 * provider or the temp directory. eventSink returns per-class sinks over one shared
 * EventSinkFactory. close runs once, subscribing to a shutdown action together with a delayed
 * flush of every queue when a positive delay is set, and stores that subscription in scope.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MetricsComponent implements Closeable {
    /**
     * Receives the subscription started by close.
     */
    public final ScopedDisposables scope;
    /**
     * Guards close so the shutdown sequence starts at most once.
     */
    public final AtomicBoolean closed;
    // Lazily created values; each holds an RecursionSentinel until first use.
    public volatile Object storageDir;
    public volatile Object queues;
    public volatile Object classSubject;
    public volatile Object sinkFactory;
    public volatile Object flushers;
    public volatile Object closeTask;
    public volatile Object reserved;
    public volatile Object sharedState;
    /**
     * May be null; queues then falls back to the parent directory of a newly created temp file.
     */
    public final Function0 storageDirProvider;
    /**
     * Event class to queue configuration; its entries decide which queues and flushers exist, and
     * the built maps keep its iteration order.
     */
    public final Map queueConfigs;
    public final MetricsDependencies dependencies;
    /**
     * A value of zero or less makes close skip the delayed flush.
     */
    public final Long flushDelayMillis;
    public final Observable3 enabledUpdates;

    /**
     * Throws NullPointerException on every call; only the five-argument constructor yields a
     * usable instance.
     */
    public MetricsComponent() {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        throw null;
    }

    /**
     * Each lazy field gets its own sentinel object, which later serves as the lock for building
     * that field, so different parts are built under different locks.
     */
    public MetricsComponent(MetricsDependencies dependencies, Observable3<Boolean> enabledUpdates, Function0<? extends File> storageDirProvider, Map<Class<?>, EventQueueConfig<Object>> queueConfigs, Long flushDelayMillis) {
        this.scope = new ScopedDisposables(EmptyCoroutineContext.INSTANCE);
        this.closed = new AtomicBoolean();
        this.storageDir = new RecursionSentinel();
        this.queues = new RecursionSentinel();
        this.classSubject = new RecursionSentinel();
        this.sinkFactory = new RecursionSentinel();
        this.flushers = new RecursionSentinel();
        this.closeTask = new RecursionSentinel();
        this.reserved = new LazyToken();
        this.sharedState = new RecursionSentinel();
        this.storageDirProvider = storageDirProvider;
        this.queueConfigs = queueConfigs;
        this.dependencies = dependencies;
        this.flushDelayMillis = flushDelayMillis;
        this.enabledUpdates = enabledUpdates;
    }

    /**
     * Builds the shared EventSinkFactory once from the queues, class subject, shared state and a
     * scheduler over the pool taken from the dependencies, then wraps it with eventClass in a new
     * ClassEventSink on every call.
     */
    public final <T> Relay<T> eventSink(Class<T> eventClass) {
        Object factory = this.sinkFactory;
        // Fast path: once the field holds the factory, no lock is taken. Otherwise the sentinel
        // itself is the lock, and the field is read again inside it because another thread may
        // have finished the build first.
        if (factory instanceof RecursionSentinel) {
            synchronized (factory) {
                Object current = this.sinkFactory;
                if (current instanceof RecursionSentinel) {
                    Map map = queues();
                    EventConsumer subject = classSubject();
                    SharedEventState state = sharedState();
                    TimedWaiter config = ((DefaultSessionComponent) dependencies).getTimeSource();
                    // Fails at once if the dependencies component returns null where a value is
                    // required.
                    NullChecks.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
                    CameraKitRemoteConfig pools = ((DefaultSessionComponent) dependencies).nameRegistry;
                    NullChecks.checkNotNull(pools, "Cannot return null from a non-@Nullable component method");
                    ItemSink pool = pools.forName("");
                    Scheduler scheduler = new SchedulerFactory().createScheduler(new ComponentRegistry(pool, config.executors).getStore());
                    current = new EventSinkFactory(map, pool, scheduler, state, subject);
                    // Runs the recursion check against the field's current content before the new
                    // value is published.
                    DoubleCheckProvider.checkNotRecursive(this.sinkFactory, current);
                    this.sinkFactory = current;
                }
                factory = current;
            }
        }
        EventSinkFactory eventSinkFactory = (EventSinkFactory) factory;
        return new ClassEventSink(eventSinkFactory, eventClass);
    }

    /**
     * Same lazy pattern with no inputs: one SharedEventState per component, later passed to the
     * sink factory.
     */
    public final SharedEventState sharedState() {
        Object state = this.sharedState;
        if (state instanceof RecursionSentinel) {
            synchronized (state) {
                Object current = this.sharedState;
                if (current instanceof RecursionSentinel) {
                    current = new SharedEventState();
                    DoubleCheckProvider.checkNotRecursive(this.sharedState, current);
                    this.sharedState = current;
                }
                state = current;
            }
        }
        return (SharedEventState) state;
    }

    /**
     * Builds, once, a map from each configured event class to a completable that drains that
     * class's queue. The stream is created from a QueueDispatcher and subscribed on a scheduler
     * over the pool's executors. Each item is passed to QueueItemHandler and the done action to
     * QueueDoneAction. Items are then ignored, a one-second timeout runs on the executors'
     * scheduler, and one retry is allowed.
     */
    public final Map<Class<?>, DeferredSingle> flushers() {
        Object value = this.flushers;
        if (value instanceof RecursionSentinel) {
            synchronized (value) {
                Object current = this.flushers;
                if (current instanceof RecursionSentinel) {
                    Map configs = this.queueConfigs;
                    Map map = queues();
                    TimedWaiter config = ((DefaultSessionComponent) dependencies).getTimeSource();
                    NullChecks.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
                    CameraKitRemoteConfig pools = ((DefaultSessionComponent) dependencies).nameRegistry;
                    NullChecks.checkNotNull(pools, "Cannot return null from a non-@Nullable component method");
                    ItemSink pool = pools.forName("");
                    ComponentRegistry executors = new ComponentRegistry(pool, config.executors);
                    Iterable iterable = configs.entrySet();
                    // Sized from the number of configs, with a floor of 16; e.g. 3 configs give a
                    // computed capacity well under 16, so 16 is used.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int size = capacity < 16 ? 16 : capacity;
                    Map result = new LinkedHashMap<>(size);
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        Class key = (Class) entry.getKey();
                        EventQueueConfig queueConfig = (EventQueueConfig) entry.getValue();
                        Observable3 stream = Observable3.create(new QueueDispatcher<>(key, queueConfig, map, pool, executors)).subscribeOn(new SchedulerFactory().createScheduler(executors.getStore()));
                        QueueItemHandler itemHandler = new QueueItemHandler<>(queueConfig);
                        Action noAction = Functions.EMPTY_ACTION;
                        Consumer4<Object> noConsumer = Functions.EMPTY_CONSUMER;
                        // The first doOnEach passes items to the handler; the second, below,
                        // attaches the done action in the completion slot.
                        Observable3 peeked = stream.doOnEach(itemHandler, noConsumer, noAction);
                        QueueDoneAction doneAction = new QueueDoneAction(queueConfig);
                        DeferredSingle flushStream = peeked.doOnEach(noConsumer, noConsumer, doneAction).ignoreElements().timeout(1L, TimeUnit.SECONDS, executors.getScheduler()).retry(1L);
                        DeferredSingle completion = flushStream;
                        FlushErrorLogger errorLogger = FlushErrorLogger.INSTANCE;
                        // Each stored flush carries its own error logger and error filter, and
                        // close combines these values.
                        result.put(key, new ObservableSubscriber(completion, noConsumer, errorLogger, noAction, noAction).onErrorComplete(Functions.ALWAYS_TRUE));
                    }
                    DoubleCheckProvider.checkNotRecursive(this.flushers, result);
                    this.flushers = result;
                    current = result;
                }
                value = current;
            }
        }
        return (Map) value;
    }

    @Override
    public final void close() {
        // compareAndSet lets exactly one of several concurrent callers win, so the shutdown and
        // flush are started once.
        if (this.closed.compareAndSet(false, true)) {
            DeferredSingle shutdown = DeferredSingle.fromAction(new MetricsCloseAction(this));
            ScopedDisposables scope = this.scope;
            Object task = this.closeTask;
            if (task instanceof RecursionSentinel) {
                synchronized (task) {
                    Object current = this.closeTask;
                    if (current instanceof RecursionSentinel) {
                        // Building the close task forces flushers, and through them queues and the
                        // storage directory, if they do not exist yet.
                        Map map = flushers();
                        // Unboxes the Long, so a null flushDelayMillis throws NullPointerException
                        // here.
                        long delay = this.flushDelayMillis;
                        TimedWaiter config = ((DefaultSessionComponent) this.dependencies).getTimeSource();
                        NullChecks.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
                        CameraKitRemoteConfig pools = ((DefaultSessionComponent) this.dependencies).nameRegistry;
                        NullChecks.checkNotNull(pools, "Cannot return null from a non-@Nullable component method");
                        // E.g. flushDelayMillis 500 waits 500 ms before flushing every queue; 0 or
                        // a negative value skips flushing and uses the end marker.
                        if (delay > 0L) {
                            ItemSink pool = pools.forName("");
                            ComponentRegistry executors = new ComponentRegistry(pool, config.executors);
                            // Combines every class's flush into one completable.
                            DeferredSingle merged = DeferredSingle.wrap(map.values());
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            Scheduler scheduler = executors.getScheduler();
                            // unit is a constant, so in practice only the scheduler check can
                            // fail.
                            if (unit == null) {
                                throw new NullPointerException("unit is null");
                            }
                            if (scheduler == null) {
                                throw new NullPointerException("scheduler is null");
                            }
                            DelayedCompletion delayed = new DelayedCompletion(merged, delay, unit, scheduler);
                            FlushStartHook startHook = FlushStartHook.INSTANCE;
                            Consumer4<Object> noConsumer = Functions.EMPTY_CONSUMER;
                            Action noAction = Functions.EMPTY_ACTION;
                            ObservableSubscriber started = new ObservableSubscriber(delayed, startHook, noConsumer, noAction, noAction);
                            FlushEndHook terminateHook = FlushEndHook.ON_TERMINATE;
                            ObservableSubscriber terminated = new ObservableSubscriber(started, noConsumer, noConsumer, noAction, terminateHook);
                            FlushEndHook completeHook = FlushEndHook.ON_COMPLETE;
                            current = new ObservableSubscriber(terminated, noConsumer, noConsumer, completeHook, noAction).onErrorComplete(CloseErrorFilter.INSTANCE);
                        } else {
                            current = EndMarkerWriter.INSTANCE;
                        }
                        DoubleCheckProvider.checkNotRecursive(this.closeTask, current);
                        this.closeTask = current;
                    }
                    task = current;
                }
            }
            DeferredSingle flush = (DeferredSingle) task;
            if (flush == null) {
                throw new NullPointerException("next is null");
            }
            // Subscribes to shutdown paired with the close task and keeps the subscription in the
            // scope's disposables.
            Disposable subscription = new SequentialCompletion(shutdown, flush).subscribe();
            DisposableHelper.set(scope.disposables, subscription);
        }
    }

    /**
     * Builds, once, one file-backed LockedQueue per configured event class inside the storage
     * directory, resolving that directory lazily first.
     */
    public final Map<Class<?>, LockedQueue<Object>> queues() {
        // Checked IOExceptions from temp-file or directory creation are rethrown undeclared
        // through sneakyThrow, since the method declares none.
        try {
            Object value = this.queues;
            if (value instanceof RecursionSentinel) {
                synchronized (value) {
                    Object current = this.queues;
                    if (current instanceof RecursionSentinel) {
                        Object dir = this.storageDir;
                        // The storage directory is resolved under its own sentinel lock, nested
                        // inside the queues lock.
                        if (dir instanceof RecursionSentinel) {
                            synchronized (dir) {
                                Object currentDir = this.storageDir;
                                if (currentDir instanceof RecursionSentinel) {
                                    Function0 provider = this.storageDirProvider;
                                    if (provider != null) {
                                        currentDir = provider.invoke();
                                    } else {
                                        currentDir = File.createTempFile("MetricsComponent", null).getParentFile();
                                    }
                                    NullChecks.checkNotNull(currentDir, "Cannot return null from a non-@Nullable @Provides method");
                                    DoubleCheckProvider.checkNotRecursive(this.storageDir, currentDir);
                                    this.storageDir = currentDir;
                                }
                                dir = currentDir;
                            }
                        }
                        File file = (File) dir;
                        Iterable iterable = queueConfigs.entrySet();
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        int size = capacity < 16 ? 16 : capacity;
                        Map map = new LinkedHashMap<>(size);
                        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                            Class key = (Class) entry.getKey();
                            EventQueueConfig queueConfig = (EventQueueConfig) entry.getValue();
                            // Checked for each config, so a directory removed between entries is
                            // recreated; a failure throws IOException before the map is stored,
                            // leaving the field unset so a later call tries again.
                            if (!file.exists() && !file.mkdirs()) {
                                String message = "Failed to create event queue storage directory at: " + file;
                                throw new IOException(message);
                            }
                            EventSerializer serializer = new EventSerializer(queueConfig);
                            // E.g. a config named clicks uses clicks-queue.bin with lock file
                            // clicks-queue.bin.lock in the storage directory; two configs with the
                            // same name share these files.
                            String fileName = queueConfig.name + "-queue.bin";
                            File queueFile = new File(file, fileName);
                            String lockName = fileName + ".lock";
                            File lockFile = new File(file, lockName);
                            String queueName = queueConfig.name;
                            FileCacheLoader fileQueue = new FileCacheLoader(queueFile, serializer, queueConfig);
                            map.put(key, new LockedQueue<>(lockFile, fileQueue));
                        }
                        DoubleCheckProvider.checkNotRecursive(this.queues, map);
                        this.queues = map;
                        current = map;
                    }
                    value = current;
                }
            }
            return (Map) value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lazily creates the one LensPublisher that serves as the class subject for the sink factory.
     */
    public final EventConsumer<Class<?>> classSubject() {
        Object value = this.classSubject;
        if (value instanceof RecursionSentinel) {
            synchronized (value) {
                Object current = this.classSubject;
                if (current instanceof RecursionSentinel) {
                    current = new LensPublisher<>();
                    DoubleCheckProvider.checkNotRecursive(this.classSubject, current);
                    this.classSubject = current;
                }
                value = current;
            }
        }
        return (EventConsumer) value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
