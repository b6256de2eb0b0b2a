/*
 * Abstract random-access list of Boolean values built on GuardedList; subclasses supply
 * makeImmutable.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends GuardedList<Boolean> implements RandomAccess, ListFacade, ListSource {
    public abstract void makeImmutable();
}
