/*
 * Consumer that casts each received value to Subscription, without using it further, and passes
 * the stored string to StringGuard.checkString. A value of another type fails with
 * ClassCastException before the check. The two constructors set different modes, but both branches
 * are identical.
 */
package unnamed;

public final class TextConsumer<T> implements Consumer4 {
    public final String value;
    private int mode;

    public TextConsumer(String value) {
        this.value = value;
    }

    public TextConsumer(String value, byte[] marker) {
        mode = 1;
        this.value = value;
    }

    @Override
    public void accept(Object t) {
        switch (mode) {
            case 0: {
                Subscription s = (Subscription) t;
                StringGuard.checkString(value);
                return;
            }
            default: {
                Subscription s = (Subscription) t;
                StringGuard.checkString(value);
                return;
            }
        }
    }
}
