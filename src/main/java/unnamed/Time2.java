package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** A clock read in any unit: SYSTEM is wall-clock time since the epoch, MONOTONIC the time since boot. */
public enum Time2 implements ElapsedTimeSource {
    SYSTEM {
        @Override
        public long elapsed(TimeUnit desiredUnit) {
            return desiredUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    },
    MONOTONIC {
        @Override
        public long elapsed(TimeUnit desiredUnit) {
            return desiredUnit.convert(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
        }
    }
}
