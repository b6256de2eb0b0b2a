package unnamed;

import android.util.Log;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import java.util.List;

/**
 * Stand-in for one event of Play services' Clearcut logger (see fcl): the serialized message and
 * the fields that the app sets on it. Sending writes the event to the device log instead of the
 * service.
 */
public final class fch {
  public final fcl a;
  public final byte[] message;
  public List<Integer> e;
  public String h;
  public int i;
  public String k;
  public int eventCode;
  public Object eventMetadata;
  /** The builder of the event's message (see loq), for the fields that the app sets on it. */
  public final lhm j = new lhm(loq.DEFAULT_INSTANCE);
  /** What the app last handed to b (it hands null). */
  public Object bValue;

  fch(fcl logger, byte[] message) {
    this.a = logger;
    this.message = message;
    this.h = logger.logSource;
    this.k = logger.uploadAccount;
  }

  /** Keeps the value that the app hands in for the event. */
  public final void b(Object value) {
    this.bValue = value;
  }

  /** Sends the event. */
  public final PendingResult<Status> c() {
    Log.d("ClearcutLogger", toString());
    return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
  }

  @Override
  public final String toString() {
    return "LogEvent[" + h + ", code " + eventCode + ", " + message.length + " bytes, experiments "
        + e + "]";
  }
}
