/*
 * Immutable set backed by two arrays. elements holds the first count entries in iteration order,
 * and table is an open-addressing hash table probed linearly using mask. The hash code is supplied
 * precomputed and returned as given. Iteration and asList go through an ArrayBackedList over
 * elements.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet2<E> extends ImmutableHashSet<E> {
   /**
    * Passed in by the creator and returned by hashCode; it is never recomputed from elements.
    */
   public final transient int hash;
   public final transient Object[] elements;
   public final transient Object[] table;
   public final transient int mask;
   public final transient int count;

   public static final ImmutableHashSet2<Object> EMPTY = new ImmutableHashSet2<>(new Object[]{}, 0, null, 0, 0);

   public ImmutableHashSet2(Object[] elements, int hashCode, Object[] table, int mask, int count) {
      this.elements = elements;
      this.table = table;
      this.mask = mask;
      this.hash = hashCode;
      this.count = count;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final int copyIntoArray(Object[] dst) {
      System.arraycopy(this.elements, 0, dst, 0, this.count);
      return this.count;
   }

   @Override
   public final boolean contains(Object target) {
      Object[] table;
      // A null target, or a null table as in EMPTY, gives false without probing.
      if (target == null || (table = this.table) == null) {
         return false;
      }

      // linear probing through the hash table
      for (int index = HashUtils.hashOf(target);; ++index) {
         index &= this.mask;
         Object candidate = table[index];
         if (candidate == null) {
            return false;
         }
         if (candidate.equals(target)) {
            return true;
         }
      }
   }

   @Override
   public final AbstractImmutableList<E> createAsList() {
      // A count of 0 returns the shared empty list instead of wrapping elements.
      return this.count == 0 ? (AbstractImmutableList<E>) ArrayBackedList.EMPTY : new ArrayBackedList<>(this.elements, this.count);
   }

   @Override
   public final boolean isHashCodeCached() {
      return true;
   }

   @Override
   public final int hashCode()
   {
      return this.hash;
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
