package unnamed;

/** A flag fixed at one value when it is made. */
public final class Flag3 {
    public final boolean value;

    public Flag3(boolean value) {
        this.value = value;
    }
}
