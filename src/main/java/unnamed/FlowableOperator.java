package unnamed;

import java.util.Objects;

/**
 * Base of an operator on a Collections2: it subscribes its own subscriber to source.
 */
public abstract class FlowableOperator<T, R> extends Collections2<R> {
    public final Collections2<T> source;

    public FlowableOperator(Collections2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
