package unnamed;

/**
 * The base of the mutable holders such as CharSequenceHolder; it holds nothing of its own.
 */
public abstract class AbstractHolder {
}
