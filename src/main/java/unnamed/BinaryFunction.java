package unnamed;

public interface BinaryFunction<P1, P2, R> extends Function3<R> {

  R apply(P1 p1, P2 pN);
}
