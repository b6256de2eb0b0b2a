package unnamed;

/** Made by GrpcInterceptorSupplier before it builds the interceptor list; holds nothing. */
public final class InterceptorConfig {
}
