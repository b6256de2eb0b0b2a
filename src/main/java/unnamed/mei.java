package unnamed;

/** A function from one value to another, applied with a(); the optionals' transform takes it. */
public interface mei<F, T> {
    T a(F input);
}
