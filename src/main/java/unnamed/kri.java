package unnamed;

public interface kri<I, O> {
  ktv<O> a(I input) throws Exception;
}
