/*
 * Resolves one method's retry policy from the service config. It returns the unset policy when the
 * config is disabled or has no entry for the method.
 */
package unnamed;

public final class RetryHedgingResolver implements ProviderHolder2 {
    public final ServiceConfig config;
    public final CacheEntryCodec method;

    public RetryHedgingResolver(ServiceConfig config, CacheEntryCodec method) {
        this.config = config;
        this.method = method;
    }

    @Override
    public final RetryPolicy getProvider() {
        if(!this.config.enabled) {
            return RetryPolicy.UNSET;
        }
        MethodConfig methodConfig = this.config.getMethodConfig(this.method);
        RetryPolicy retryPolicy = methodConfig == null ? RetryPolicy.UNSET : methodConfig.retryPolicy;
        // A method may carry a retry policy or a hedging policy, but not both, and this check
        // rejects a config that sets both.
        Preconditions4.checkArgument(retryPolicy.equals(RetryPolicy.UNSET) || this.config.getHedgingPolicy(this.method).equals(HedgingPolicy.UNSET), "Can not apply both retry and hedging policy for the method \'%s\'", this.method);
        return retryPolicy;
    }
}
