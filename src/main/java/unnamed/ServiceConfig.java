package unnamed;

import java.util.Map;

/**
 * A channel's service config: the method configs by full method name ("service/method") or by
 * service name, the latter for every method of the service without its own. When not enabled, no
 * policy applies (RetryHedgingResolver).
 */
public final class ServiceConfig {
    public final boolean enabled;
    public final Map<String, MethodConfig> methodConfigs;

    public ServiceConfig(boolean enabled, Map<String, MethodConfig> methodConfigs) {
        this.enabled = enabled;
        this.methodConfigs = methodConfigs;
    }

    /** The method's own config, else its service's, else null. */
    public final MethodConfig getMethodConfig(CacheEntryCodec<?, ?> method) {
        MethodConfig config = methodConfigs.get(method.fullMethodName);
        if (config == null) {
            int slash = method.fullMethodName.lastIndexOf('/');
            config = methodConfigs.get(slash < 0 ? null : method.fullMethodName.substring(0, slash));
        }
        return config;
    }

    public final HedgingPolicy getHedgingPolicy(CacheEntryCodec<?, ?> method) {
        MethodConfig config = getMethodConfig(method);
        return config == null ? HedgingPolicy.UNSET : config.hedgingPolicy;
    }
}
