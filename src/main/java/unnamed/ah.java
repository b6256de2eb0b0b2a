package unnamed;

/**
 * The served androidx ViewModel under the short name that the app's code gives it: h() is its
 * onCleared(), run once when the owner's store is cleared.
 */
public abstract class ah extends androidx.lifecycle.ViewModel {

  protected void h() {}

  @Override
  protected final void onCleared() {
    h();
  }
}
