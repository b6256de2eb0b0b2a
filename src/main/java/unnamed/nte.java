package unnamed;

/** A callable that reflection describes: a function reference stands for itself here. */
public interface nte {
}
