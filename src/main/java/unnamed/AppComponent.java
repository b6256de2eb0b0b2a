/*
 * Carries six values set once by the constructor and never reassigned, so every reader sees the
 * same values for the object's whole life.
 */
package unnamed;

import java.util.Map;

/** What the lens pipeline reads from the application: components by type, flags and schedulers. */
public final class AppComponent {
    /**
     * Keyed by class; the caller's map is stored without a copy, so later changes the caller makes
     * to it show through here.
     */
    public final Map<Class<?>, Object> registry;
    public final Consumer4<Boolean> flag;
    public final boolean disableCarousel;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Observable3<Object> tooltipEvents;

    public AppComponent(Map<Class<?>, Object> registry, Consumer4<Boolean> flag, boolean disableCarousel,
            Scheduler ioScheduler, Scheduler mainScheduler, Observable3<Object> tooltipEvents) {
        this.registry = registry;
        this.flag = flag;
        this.disableCarousel = disableCarousel;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.tooltipEvents = tooltipEvents;
    }
}
