package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The running stats of the live subscriptions: each is added when it starts and removed when it ends. */
public final class mbr {
    public final List<RunningStats> items = new CopyOnWriteArrayList<>();
}
