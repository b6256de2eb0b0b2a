package unnamed;

/** The AR bar: shows the bar states (BaseCheck) it is handed, and streams the taps on its items. */
public interface ArBarView extends Consumer4<Object> {
    Observable3<ArBarEvent> getEvents();
}
