package unnamed;

public final class KeyMatchPredicate<T> implements Filter2 {
    public final KeyReference key;

    public KeyMatchPredicate(KeyReference key) {
        this.key = key;
    }

    @Override
    public final boolean test(Object t) {
        return ObjectsUtil.areEqual(((KeyedEntry) t).getKey(), this.key.value);
    }
}
