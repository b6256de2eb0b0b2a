package unnamed;

import java.util.List;

/** A list that may be frozen, so that it can no longer be changed (see GuardedList). */
public interface FreezableList<E> extends List<E> {
}
