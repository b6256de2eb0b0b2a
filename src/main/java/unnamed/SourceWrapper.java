/*
 * Base for observables that are built on one stored Single source.
 */
package unnamed;

public abstract class SourceWrapper<T, U> extends Observable3<U> {
    public final Single<T> source;

    public SourceWrapper(Single<T> source) {
        this.source = source;
    }
}
