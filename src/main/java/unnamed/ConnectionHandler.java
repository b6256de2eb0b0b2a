package unnamed;

public interface ConnectionHandler {
   void flush();

   void handle(MediaPeriodImpl period);

   MediaPeriodImpl open(ConnectionRequest request, AllocationPool pool, long position);
}
