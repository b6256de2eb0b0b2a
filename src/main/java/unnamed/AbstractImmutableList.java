/*
 * Supplies the read side of an immutable, random-access List on top of size() and get(int), which
 * subclasses provide. Every indexed mutator throws UnsupportedOperationException. Searching,
 * equality, hashing, copying, sublists and iteration are all index loops over get. Sublists and
 * iterators are views that keep a reference to this list. Empty results come back as shared
 * instances built on ArrayBackedList.EMPTY instead of new objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractImmutableList<E> extends ImmutableCollectionBase<E>
    implements List<E>, RandomAccess
{
    /**
     * Shared iterator handed out for every empty list; it walks ArrayBackedList.EMPTY from
     * position 0.
     */
    public static final IndexedListIterator<Object> EMPTY_ITERATOR = new IndexedListIterator<>(ArrayBackedList.EMPTY, 0);

    @Override
    @Deprecated
    public final void add(int paramInt, E paramObject)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int paramInt, Collection<? extends E> paramCollection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] paramArrayOfObject)
    {
        // Writes elements 0 to size-1 into the array starting at index 0 and returns the count, so
        // the array needs at least size() slots.
        int i = size();
        for (int j = 0; j < i; j++)
            paramArrayOfObject[j] = get(j);
        return i;
    }

    @Override
    public AbstractImmutableList<E> subList(int paramInt1, int paramInt2)
    {
        Checks.checkPositionIndexes(paramInt1, paramInt2, size());
        int i = paramInt2 - paramInt1;
        // A range over the whole list returns this list and an empty range returns the shared
        // empty list; only a proper non-empty range makes a view. Example: subList(2, 5) on ten
        // elements gives a SubListView starting at 2 with length 3.
        if (i == size())
            return this;
        if (i == 0)
            return (AbstractImmutableList<E>) ArrayBackedList.EMPTY;
        return new SubListView(this, paramInt1, i);
    }

    @Override
    public final boolean contains(Object paramObject)
    {
        return indexOf(paramObject) >= 0;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        if (paramObject == this)
            return true;
        if (!(paramObject instanceof List))
            return false;
        List localList = (List)paramObject;
        int i = size();
        if (i != localList.size())
            return false;
        if ((localList instanceof RandomAccess))
        {
            for (int j = 0; j < i; j++)
                if (!Equality.areEqual(get(j), localList.get(j)))
                    return false;
            return true;
        }
        Iterator localIterator1 = iterator();
        Iterator localIterator2 = localList.iterator();
        do
        {
            // Sizes already match, so this side running out means equal only if the other side is
            // also done; a mismatch or an early end of the other iterator falls through to false.
            if (!localIterator1.hasNext())
                return !localIterator2.hasNext();
        }
        while ((localIterator2.hasNext()) && (Equality.areEqual(localIterator1.next(), localIterator2.next())));
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i = 1;
        int j = 0;
        int k = size();
        while (j < k)
        {
            // Uses the List formula starting at 1, so it hashes like equal lists of other List
            // types; it calls hashCode on each element, so it relies on there being no null
            // elements. Example: one element with hash 7 gives 31*1+7 = 38.
            i = 31 * i + get(j).hashCode();
            j++;
        }
        return i;
    }

    @Override
    public final int indexOf(Object paramObject)
    {
        // A null argument is never found, and no scan is made.
        if (paramObject == null)
            return -1;
        int i = size();
        for (int j = 0; j < i; j++)
            if (paramObject.equals(get(j)))
                return j;
        return -1;
    }

    @Override
    public Iterator iterator()
    {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object paramObject)
    {
        if (paramObject == null)
            return -1;
        for (int i = -1 + size(); i >= 0; i--)
            if (paramObject.equals(get(i)))
                return i;
        return -1;
    }

    @Override
    public ListIterator listIterator()
    {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator<E> listIterator(int paramInt)
    {
        Checks.checkPositionIndex(paramInt, size());
        if (isEmpty())
            return (IndexedListIterator<E>) EMPTY_ITERATOR;
        return new IndexedListIterator<>(this, paramInt);
    }

    @Override
    @Deprecated
    public final E remove(int paramInt)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int paramInt, E paramObject)
    {
        throw new UnsupportedOperationException();
    }
}
