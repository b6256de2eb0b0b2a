package unnamed;

public interface Transformer<T, V> extends Accessor, Transformer2 {
    V transform(T obj);
}
