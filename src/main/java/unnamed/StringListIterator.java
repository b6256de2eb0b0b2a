package unnamed;

import java.util.ListIterator;

/**
 * Read-only ListIterator over a StringList's strings. All mutating methods throw.
 */
public final class StringListIterator implements ListIterator {

   public final ListIterator<String> iterator;

   public StringListIterator(ReadOnlyStringList stringList, int index) {
      this.iterator = stringList.strings.listIterator(index);
   }

   @Override
   public final boolean hasNext() {
      return iterator.hasNext();
   }

   @Override
   public final Object next() {
      return iterator.next();
   }

   @Override
   public final boolean hasPrevious() {
      return iterator.hasPrevious();
   }

   @Override
   public final Object previous() {
      return iterator.previous();
   }

   @Override
   public final int nextIndex() {
      return iterator.nextIndex();
   }

   @Override
   public final int previousIndex() {
      return iterator.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object e) {
      // A non-String argument fails this cast before the unsupported-operation error.
      String string = (String) e;
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object e) {
      String string = (String) e;
      throw new UnsupportedOperationException();
   }
}
