/*
 * Declares subscribe, which attaches a SingleObserver for values of type T.
 */
package unnamed;

public interface Subscribable<T> {
    public abstract void subscribe(SingleObserver<? super T> observer);
}
