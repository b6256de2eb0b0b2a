package unnamed;

import java.net.URI;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

/**
 * The core of a managed channel. Idle at first: the first call that finds no picker takes it out
 * of idle, which creates the load balancer (with its helper) and starts the name resolver. Calls
 * wait in the delayed transport until the active helper sets a picker. idleTimeoutMillis after the
 * last call left, the channel goes back to idle.
 * All state changes run on taskQueue, one at a time; a task that throws puts the channel in panic.
 */
public final class ChannelCore extends ManagedChannelHandle {
  static final Logger logger = Logger.getLogger(ChannelCore.class.getName());
  static final ResponseSource SHUTDOWN_STATUS =
      ResponseSource.UNAVAILABLE.withDescription("Channel shutdown invoked");

  public final TypeInstanceId logId = TypeInstanceId.forClass(ChannelCore.class, null);
  public final Executor executor;
  public final Provider<ScheduledExecutorService> timerPool;
  public final MessageLogger channelLogger;
  public final ConnectivityStateManager stateManager = new ConnectivityStateManager();
  public final SynchronizationContext taskQueue = new SynchronizationContext(new PanicHandler(this));
  public final ScheduledFetcher delayedTransport;
  public final ActivationTracker<Object> inUseAggregator = new IdleTimerCallback(this);
  public final TransportRegistry streamRegistry = new TransportRegistry(this);
  public final AtomicBoolean shutdownRequested = new AtomicBoolean();
  public final OutputResolver outputResolver = new OutputResolver(this);
  public final ToggleController toggleController;
  /** The call configuration in force; AuthorityChannel reads it before each call. */
  public final AtomicReference<Object> decompressorRegistryState = new AtomicReference<>();
  /** The encodings that each call accepts. */
  public SchedulerConfig decompressorRegistry = SchedulerConfig.DEFAULT;
  public final UriFactory resolverFactory;
  public final URI target;
  /** The resolver of target; a new one replaces it each time the channel goes idle. */
  public HttpResponse nameResolver;
  public final BasePolicy policy;
  public final long idleTimeoutMillis;

  public boolean terminated;
  public boolean panicMode;
  public ViewStateProvider picker;
  public BalancerHelper activeHelper;
  public boolean hasLoadBalancer;
  public ServiceConfigSupport loadBalancer;
  /** The scheduled retry of a failed name resolution: dropped when the resolver is shut down. */
  public ScheduledFuture<?> pendingTransport;
  private boolean resolverStarted;
  private ScheduledFuture<?> idleTimer;
  private boolean idleTimerEnabled;

  public ChannelCore(UriFactory resolverFactory, URI target, BasePolicy policy, Executor executor,
      Provider<ScheduledExecutorService> timerPool, MessageLogger channelLogger,
      long idleTimeoutMillis, ToggleController toggleController) {
    this.resolverFactory = resolverFactory;
    this.target = target;
    this.nameResolver = newResolver();
    this.policy = policy;
    this.executor = executor;
    this.timerPool = timerPool;
    this.channelLogger = channelLogger;
    this.idleTimeoutMillis = idleTimeoutMillis;
    this.toggleController = toggleController;
    this.delayedTransport = new ScheduledFetcher(executor, taskQueue);
    this.delayedTransport.onFailure(new ChannelTransportListener(this));
  }

  private HttpResponse newResolver() {
    HttpResponse resolver = resolverFactory.fetch(target, new FetchOptions());
    Checks.checkArgument(resolver != null, "cannot find a NameResolver for %s", target);
    return resolver;
  }

  /** Logs the end of a channel whose delayed transport has terminated after a shutdown. */
  static void checkTerminated(ChannelCore channel) {
    if (channel.terminated && channel.shutdownRequested.get()) {
      channel.channelLogger.log(2, "Terminated");
    }
  }

  /** Leaves idle: creates the load balancer and starts resolving. Does nothing after shutdown or panic. */
  public final void exitIdle() {
    if (shutdownRequested.get() || panicMode) {
      return;
    }
    if (inUseAggregator.items.isEmpty()) {
      enterIdle();
    } else {
      cancelIdleTimer(false);
    }
    if (activeHelper != null) {
      return;
    }
    channelLogger.log(2, "Exiting idle mode");
    BalancerHelper helper = new BalancerHelper(this);
    loadBalancer = policy.newLoadBalancer(helper);
    hasLoadBalancer = true;
    activeHelper = helper;
    nameResolver.begin(helper);
    resolverStarted = true;
  }

  /**
   * Starts the idle countdown again: when it runs out with no call in use, the balancer and the
   * resolver are shut down and the channel is IDLE until the next call. No countdown without a
   * positive idleTimeoutMillis.
   */
  public final void enterIdle() {
    if (idleTimeoutMillis <= 0) {
      return;
    }
    cancelIdleTimer(true);
    idleTimerEnabled = true;
    idleTimer = timerPool.get().schedule(() -> {
      taskQueue.queue.add(() -> {
        if (idleTimerEnabled && activeHelper != null) {
          shutdownResolverAndBalancer(true);
          new ChannelStateTask(this, (char[]) null).run();
        }
      });
      taskQueue.drain();
    }, idleTimeoutMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * Shuts down the resolver (when started) and the load balancer, and drops the picker. A channel
   * that stays active gets a new resolver for its next exit from idle.
   */
  public final void shutdownResolverAndBalancer(boolean channelIsActive) {
    if (resolverStarted) {
      new ChannelStateTask(this).run();
      resolverStarted = false;
      if (channelIsActive) {
        nameResolver = newResolver();
      }
    } else if (hasLoadBalancer) {
      loadBalancer.shutdown();
    }
    hasLoadBalancer = false;
    loadBalancer = null;
    activeHelper = null;
    picker = null;
  }

  /** The idle timer's stop under the name that ChannelStateTask's shutdown step calls. */
  public final void restart(boolean permanent) {
    cancelIdleTimer(permanent);
  }

  /** Stops the idle timer; a permanent cancel also drops its scheduled run. */
  public final void cancelIdleTimer(boolean permanent) {
    idleTimerEnabled = false;
    if (permanent && idleTimer != null) {
      idleTimer.cancel(false);
      idleTimer = null;
    }
  }
}
