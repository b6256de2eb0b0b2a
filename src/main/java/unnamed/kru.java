package unnamed;

/** A step of a closing future that maps its input to another closing future. */
public interface kru<I, O> {
  ksh<O> a(ksd closer, I input) throws Exception;
}
