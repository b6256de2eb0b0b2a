/*
 * Builds a fresh interceptor list on each get, in the order added: codec, a mode interceptor, the
 * configured provider's interceptors, authorization, a second mode interceptor, then the extra
 * headers.
 */
package unnamed;

public final class InterceptorListProvider implements Provider<kez<StreamInterceptor>> {

  public final ProtoOverHttpTransportFactory config;
  public final ProtoOverHttpHeaders extras;

  public InterceptorListProvider(ProtoOverHttpTransportFactory config,
      ProtoOverHttpHeaders extras) {
    this.config = config;
    this.extras = extras;
  }

  @Override
  public final kez<StreamInterceptor> get() {
    ProtoOverHttpTransportFactory config = this.config;
    ProtoOverHttpHeaders extras = this.extras;
    keu<StreamInterceptor> result = kez.builder();
    result.add(
        new CodecInterceptor(config.codec));
    // The short[] overload selects mode 3, which adds nothing to the call.
    result.add(
        new ModeHeaderInterceptor((short[]) null));
    // Caller-supplied interceptors sit after the codec and before authorization.
    result.addAll(config.provider.get());
    result.add(
        new AuthorizationInterceptor());
    // The int[] overload selects mode 4, which adds an Accept-Language header.
    result.add(
        new ModeHeaderInterceptor((int[]) null));
    result.add(
        new HeaderAddingInterceptor(extras.headers));
    return result.build();
  }
}
