/*
 * Type tests used as stream filters. Each shared instance selects its test through the constructor
 * overload it was created with, and the array argument serves only to set kind.
 */
package unnamed;

public final class TypePredicate<T> implements Filter2<Object> {

    public final static TypePredicate IS_VISIBLE_ITEMS_CHANGED = new TypePredicate<>((short[]) null);
    public final static TypePredicate NOT_VISIBLE_ITEMS_CHANGED = new TypePredicate<>((char[]) null);
    public final static TypePredicate IS_SUCCESS = new TypePredicate<>((byte[]) null);
    public final static TypePredicate IS_REQUEST = new TypePredicate<>();


    public TypePredicate() {
    }

    public TypePredicate(short[] shorts) {
        this.kind = 3;
    }

    public TypePredicate(char[] chars) {
        this.kind = 2;
    }

    public TypePredicate(byte[] bytes) {
        this.kind = 1;
    }

    @Override
    public final boolean test(Object t) {

        switch (kind) {
            case 0:
                return t instanceof Request2;

            case 1:
                Outcome result = (Outcome) t;

                // True only when the outcome is a Success other than the shared empty result.
                return ((result instanceof Success)
                        && !ObjectsUtil.equal((Object) result, (Object) ScopedDataProvider.EMPTY_RESULT));

            case 2:
                return (!(t instanceof VisibleItemsChanged));

            default:
                // Kind 3, set by the short[] constructor, matches VisibleItemsChanged, and kind 2
                // is its negation.
                return t instanceof VisibleItemsChanged;
        }
    }

    /**
     * Set only by the constructors: 0 tests for a request, 1 for success, 2 for anything but
     * visible-items events, and 3 for visible-items events.
     */
    private int kind;
}
