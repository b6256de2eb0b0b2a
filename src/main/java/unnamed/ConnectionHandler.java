/*
 * Contract for opening a MediaPeriod from an id, a pool and a position, plus handle and flush.
 */
package unnamed;

public interface ConnectionHandler {
   void flush();

   void handle(MediaPeriod period);

   MediaPeriod open(MediaPeriodId request, AllocationPool pool, long position);
}
