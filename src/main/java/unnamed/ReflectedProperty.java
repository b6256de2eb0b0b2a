package unnamed;

/** A property that a reference such as UriProperty stands for; references compare equal to it. */
public interface ReflectedProperty extends ResultContract {
}
