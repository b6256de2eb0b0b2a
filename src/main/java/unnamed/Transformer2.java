package unnamed;

public interface Transformer2<P1,R> extends Converter<P1,R>, kotlin.Function<R> {
    R transform(P1 input);
}
