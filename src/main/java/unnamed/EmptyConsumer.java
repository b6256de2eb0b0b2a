/*
 * Consumer that does nothing with each value it receives.
 */
package unnamed;

public final class EmptyConsumer implements Consumer4<Object> {

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final String toString() {
        return "EmptyConsumer";
    }
}
