package unnamed;

public interface Transformer2<P1,R> extends kotlin.Function<R> {
    R transform(P1 input);
}
