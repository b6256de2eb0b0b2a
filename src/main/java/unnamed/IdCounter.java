/*
 * Holds an AtomicLong seeded with the elapsed realtime at construction; WebCoordinator increments
 * it to number each new WebCoordinatorInfo.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter {

   public final AtomicLong counter = new AtomicLong(SystemClock.elapsedRealtime());
}
