package unnamed;

/**
 * The parent of a concat-map's inner subscriber (BackpressureSubscriber2), which it hands the inner
 * source's items, error and completion to; ImmediateConcatMapper is the one implementer.
 */
public interface InnerResultConsumer<R> {
}
