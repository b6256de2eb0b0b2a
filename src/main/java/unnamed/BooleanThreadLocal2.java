/*
 * Thread-local Boolean flag whose value starts as FALSE on each thread.
 */
package unnamed;

final class BooleanThreadLocal2 extends ThreadLocal {
    public BooleanThreadLocal2() {
    }

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
