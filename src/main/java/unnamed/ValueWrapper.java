package unnamed;

public final class ValueWrapper {
    public final CallHandle value;

    public ValueWrapper(CallHandle value) {
        this.value = value;
    }
}
