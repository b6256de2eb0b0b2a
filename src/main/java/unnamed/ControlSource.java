package unnamed;

/** A control of the lens session: the events it raises and where the actions for it go. */
public interface ControlSource {
    Observable3<StringGuard> events();

    Consumer4<ControlAction> actions();
}
