package unnamed;

/** Stands for the injection of one application component; a handle gets a fresh one each time. */
public final class ComponentInjector {
}
