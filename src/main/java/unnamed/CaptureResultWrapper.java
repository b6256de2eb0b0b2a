package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wrapper class for CaptureResult that provides lazily loaded cache for access to internal data.
 */
public class CaptureResultWrapper implements CaptureResultView {

  // The underlying Camera2 CaptureResult instance.
  private final CaptureResult captureResult;

  // A concurrent cache holding one lazily loaded entry per key.
  private final Map<CaptureResult.Key<?>, ResultCacheEntry<?>> cache =
      new ConcurrentHashMap<>();

  public CaptureResultWrapper(CaptureResult captureResult) {
    this.captureResult = captureResult;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T getResult(CaptureResult.Key<T> key) {
    // A lock-free read serves the common case where the entry already exists.
    ResultCacheEntry<?> entryCandidate = cache.get(key);
    ResultCacheEntry<T> entry;

    // Double checked locking to ensure that only one cache entry is created for each key.
    if (entryCandidate != null) {
      entry = (ResultCacheEntry<T>) entryCandidate;
    } else {
      // The map is checked again under the lock so that two threads never put different entries
      // for one key.
      synchronized (cache) {
        if (!(null == (entryCandidate = cache.get(key)))) {
          entry = (ResultCacheEntry<T>) entryCandidate;
        } else {
          entry = new ResultCacheEntry<T>(captureResult, key);
          cache.put(key, (ResultCacheEntry<?>) entry);
        }
      }
    }

    // A second check, on the entry's own lock, ensures the result is read at most once per key. A
    // null result is cached too, because only UNSET means not read.
    Object result = entry.value;
    if (result == ResultCacheEntry.UNSET) {
      synchronized (entry) {
        result = entry.value;
        if (result == ResultCacheEntry.UNSET) {
          result = entry.result.get(entry.key);
          entry.value = result;
        }
      }
    }

    return (T) result;
  }

  @Override
  public final long getFrameNumber() {
    return captureResult.getFrameNumber();
  }

  @Override
  public final int getSequenceId() {
    return captureResult.getSequenceId();
  }
}
