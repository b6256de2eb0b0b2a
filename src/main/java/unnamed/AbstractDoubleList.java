/*
 * Random-access Double list base; subclasses must supply ensureWritable.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends GuardedList<Double> implements RandomAccess, ProtobufList<Double>, PrimitiveList {
    public abstract void ensureWritable();
}
