package unnamed;

/** A fragment class that can't be loaded or made: androidx's Fragment.InstantiationException under the name that the code gives it. */
public class FragmentInstantiationException extends androidx.fragment.app.Fragment.InstantiationException {

  public FragmentInstantiationException(String message, Exception cause) {
    super(message, cause);
  }
}
