package unnamed;

/** A step of a closing future that maps its input to a value. */
public interface krx<I, O> {
  O a(ksd closer, I input) throws Exception;
}
