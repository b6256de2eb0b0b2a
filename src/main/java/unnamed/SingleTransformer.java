package unnamed;

/** Turns a single-result source into another, as {@code Single2.compose} applies it. */
public interface SingleTransformer<Upstream, Downstream> {

    Subscribable<Downstream> apply(Single2<Upstream> upstream);
}
