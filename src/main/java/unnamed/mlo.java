package unnamed;

/** What ServiceDependencies builds over a new mdj when it is built; that line creates it and keeps nothing. */
public final class mlo<T> {
    public final mdj<T> value;

    public mlo(mdj<T> value) {
        this.value = value;
    }
}
