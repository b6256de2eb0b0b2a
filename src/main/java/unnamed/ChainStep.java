package unnamed;

/** One interceptor of an InterceptorChain. */
public interface ChainStep {
}
