/*
 * Holds a single ValueProvider as its delegate, adding no behaviour.
 */
package unnamed;

public final class ValueHolder4<T> {
    public final ValueProvider delegateProvider;

    public ValueHolder4(ValueProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
