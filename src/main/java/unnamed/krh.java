package unnamed;

public interface krh<V> {
  ktv<V> a() throws Exception;
}
