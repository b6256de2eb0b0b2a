package unnamed;

/** Reads a property of the object it is applied to (a property reference used as a function). */
public interface Accessor {
    Object apply(Object obj);
}
