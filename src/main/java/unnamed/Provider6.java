package unnamed;

/** Provides an instance of T: the providers of the components. */
public interface Provider6<T> extends InstanceProvider<T> {
}
