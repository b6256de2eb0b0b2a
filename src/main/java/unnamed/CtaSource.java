package unnamed;

/**
 * Turns an upstream of one type into a source of another, as {@code Observable3.compose} applies
 * it. Implementations name the one method they write apply, transform, select or createFlow;
 * each of these hands on to the next, so that a call of any name reaches the one written.
 */
public interface CtaSource<Upstream, Downstream> {

    /** The call-to-action events that the lens web views publish and their holders observe. */
    LensPublisher<Object> events = LensPublisher.create();

    default Single<Downstream> apply(Observable3<Upstream> upstream) {
        return transform(upstream);
    }

    default Single<Downstream> transform(Observable3<Upstream> upstream) {
        return select(upstream);
    }

    default Single<Downstream> select(Observable3<Upstream> upstream) {
        return createFlow(upstream);
    }

    default Single<Downstream> createFlow(Observable3<Upstream> upstream) {
        return apply(upstream);
    }
}
