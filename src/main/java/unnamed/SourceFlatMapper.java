/*
 * Turns each MediaRequest into a stream of the provider's current state. That stream passes
 * through a RequestConsumer side effect, is filtered by a second RequestConsumer and is mapped by
 * a RequestMapper, all built from that request.
 */
package unnamed;

public final class SourceFlatMapper<T, R> implements Function4 {

  public final SourceProvider source;

  public SourceFlatMapper(SourceProvider source) {
    this.source = source;
  }

  @Override
  public final Object apply(Object obj) {
    MediaRequest request = (MediaRequest) obj;
    Observable3 doOnNext = StreamUtil.observe(source.state.value).doOnNext(new RequestConsumer<>(request, null));
    return new FilteringOperator<>(doOnNext, new RequestConsumer(request)).map(new RequestMapper(request));
  }
}
