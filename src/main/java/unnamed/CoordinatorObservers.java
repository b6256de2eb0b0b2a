package unnamed;

import java.util.function.Consumer;

/** The calls that the web coordinator makes on each of its observers. */
public final class CoordinatorObservers {
    public static final Consumer<CoordinatorObserver> ON_CREATE = CoordinatorObserver::onCreate;

    private CoordinatorObservers() {
    }
}
