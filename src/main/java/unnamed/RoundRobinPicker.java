/*
 * Hands out subchannels from a fixed, non-empty list in turn. An atomically updated index lets
 * concurrent callers each advance the rotation. Two pickers are equivalent when their lists have
 * the same size and the same members, regardless of order.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends BasePicker {
   public static final AtomicIntegerFieldUpdater<RoundRobinPicker> indexUpdater;
   public final List<Subchannel> list;
   private volatile int index;

   static {
      AtomicIntegerFieldUpdater<RoundRobinPicker> updater = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "");
      indexUpdater = updater;
   }

   public RoundRobinPicker(List<Subchannel> list, int startIndex) {
      boolean notEmpty;
      if (!list.isEmpty()) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      Checks.checkArgument(notEmpty, "empty list");
      this.list = list;
      // Starts one below startIndex because each pick increments first; for example, startIndex 0
      // makes the first pick return element 0.
      this.index = startIndex - 1;
   }

   @Override
   public final PickOutcome getState() {
      int size = this.list.size();
      // Wrap-around example: with size 3 and index 2, next is 3, the picked element is 0 and the
      // CAS stores 0. If another thread changed the index in the meantime, the CAS fails, but the
      // modulo still gives this call a position inside the list.
      int next = indexUpdater.incrementAndGet(this);
      int current = next;
      if (next >= size) {
         current = next % size;
         indexUpdater.compareAndSet(this, next, current);
      }

      return PickOutcome.withSubchannel(this.list.get(current));
   }

   @Override
   public final boolean isEquivalentTo(BasePicker picker) {
      RoundRobinPicker other;
      boolean equivalent;
      if (picker instanceof RoundRobinPicker) {
         other = (RoundRobinPicker) picker;
         if (other == this) {
            equivalent = true;
         } else {
            // Equal sizes plus set containment make the comparison ignore order.
            if (this.list.size() == other.list.size() && (new HashSet<>(this.list)).containsAll(other.list)) {
               equivalent = true;
            } else {
               equivalent = false;
            }
         }
      } else {
         equivalent = false;
      }

      return equivalent;
   }

   @Override
   public final String toString() {
      ToStringHelper helper = new ToStringHelper(RoundRobinPicker.class.getSimpleName());
      helper.add("list", this.list);
      return helper.toString();
   }
}
