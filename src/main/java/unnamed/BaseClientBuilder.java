/*
 * Holds the settings that a client builder starts from: a required target string plus executor,
 * interceptor, scheduler, registry, timeout and flag fields. Field initializers give every one of
 * these a shared default or a fixed starting value. T is bounded by this builder type itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class BaseClientBuilder<T extends BaseClientBuilder<T>> extends MarkerBase {
    public static final Logger LOG = Logger.getLogger(BaseClientBuilder.class.getName());
    /**
     * Thirty minutes in milliseconds, 30 × 60 × 1000 = 1,800,000, used as the starting value of
     * timeoutMillis.
     */
    public static final long DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(30L);
    /**
     * One second, or 1000 milliseconds.
     */
    public static final long POLL_INTERVAL = TimeUnit.SECONDS.toMillis(1L);

    public static final ValueHolder2<? extends Executor> DEFAULT_EXECUTOR = new WrappedValue<>(TransportUtil.SHARED_EXECUTOR);
    public static final SchedulerConfig DEFAULT_SCHEDULER = SchedulerConfig.DEFAULT;
    public static final ProviderRegistry DEFAULT_REGISTRY = ProviderRegistry.DEFAULT;

    public final String target;
    /**
     * This stays fixed at the shared default, while executor below starts as the same holder but
     * can be reassigned.
     */
    public final ValueHolder2<? extends Executor> sharedExecutor = DEFAULT_EXECUTOR;
    public ValueHolder2<? extends Executor> executor = DEFAULT_EXECUTOR;
    public final List<ClientInterceptor> interceptors = new ArrayList<>();
    public final UriFactory clock = ResolverRegistry.getInstance().uriFactory;
    public final SchedulerConfig scheduler = DEFAULT_SCHEDULER;
    public final ProviderRegistry registry = DEFAULT_REGISTRY;
    public long timeoutMillis = DEFAULT_TIMEOUT;
    public boolean debugEnabled = false;
    public final ObserverRegistry2 policy = ObserverRegistry2.INSTANCE;

    public boolean enabled = true;
    public boolean gzipEnabled = true;
    public String host;
    public String path;
    public boolean followRedirects;

    /** Creates a builder for {@code target}. */
    public BaseClientBuilder(String target) {
        // The target is the only constructor input, and it is checked for null before it is
        // stored.
        Checks.checkNotNull(target, "target");
        this.target = target;
    }
}
