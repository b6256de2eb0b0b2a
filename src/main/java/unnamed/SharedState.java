/*
 * Plain mutable holder of timing, value and counter fields with no synchronization. value starts
 * as the UNINITIALIZED sentinel, so a stored null can be told apart from nothing stored.
 */
package unnamed;

public final class SharedState {
   public static final Object UNINITIALIZED = new Object();
   public boolean complete;
   public long elapsed;
   public long startTime;
   public long endTime;
   public Object value;
   public Object pending;
   public Object result;
   public int index;
   public int count;
   
   
   public SharedState() {
      this.value = UNINITIALIZED;
   }
}
