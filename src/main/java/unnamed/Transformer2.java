package unnamed;

public interface Transformer2<P1,R> extends Function3<R> {
    R transform(P1 input);
}
