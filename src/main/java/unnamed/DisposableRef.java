package unnamed;

/**
 * A reference to something that can be disposed, as handed out by HasDisposable.
 */
public interface DisposableRef {
}
