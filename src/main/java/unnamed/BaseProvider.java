package unnamed;

/** The base of the providers of a lens's attribution, such as IconOnly. */
public abstract class BaseProvider {
}
