package unnamed;

public interface kru<I, O> {
  ksh<O> a(ksd closer, I input) throws Exception;
}
