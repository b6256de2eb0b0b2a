package unnamed;

/**
 * The settings value that AppTarget's kind 7 takes; that kind only casts it, so the class has no
 * member yet.
 */
public final class CallableMaybeHelper {
}
