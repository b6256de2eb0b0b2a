/*
 * Builds a fresh interceptor list on each get. It adds fixed header interceptors and one carrying
 * the param's metadata, then whatever the wrapped supplier returns, then an auth interceptor and
 * one more header interceptor.
 */
package unnamed;

public final class GrpcInterceptorSupplier implements Provider {
  public final GrpcClientParam param;
  public final Provider supplier;

  public GrpcInterceptorSupplier(GrpcClientParam param, Provider supplier) {
    this.param = param;
    this.supplier = supplier;
  }

  @Override
  public final Object get() {
    GrpcClientParam param = this.param;
    Provider supplier = this.supplier;
    // Instantiated only for the effects of its constructor.
    new InterceptorConfig();
    keu builder = FrameStoreHandle.builder();
    // The typed null casts choose among the ModeHeaderInterceptor constructors, and the builder
    // keeps insertion order.
    builder.add(new ModeHeaderInterceptor((char[]) null));
    builder.add(new MetadataHeaderInterceptor(param));
    builder.add(new ModeHeaderInterceptor((byte[]) null));
    // supplier must return an Iterable, or this cast fails.
    builder.addAll((Iterable) supplier.get());
    builder.add(new AuthTokenInterceptor());
    builder.add(new ModeHeaderInterceptor());
    return builder.build();
  }
}
