package unnamed;

import android.os.Handler;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps another source. Unless {@link #limit} is {@link Integer#MAX_VALUE}, periods are opened on
 * the wrapped source under the second element of their {@link Pair} uid, and the original ids are
 * remembered until the period is released.
 */
public final class KeyedRequestCache extends KeyedSubscriptionHost<Void> {

  /** The wrapped source. */
  public final ConnectionHandler delegate;

  /** Must be positive; {@link Integer#MAX_VALUE} disables the id mapping. */
  public final int limit;

  /**
   * Maps each id handed to the wrapped source back to the id the caller passed to open. It is
   * filled only when limit is finite.
   */
  public final Map<MediaPeriodId, MediaPeriodId> originalKeys;
  /**
   * Records the id each period was opened under, so handle can drop both map entries when the
   * period is released.
   */
  public final Map<MediaPeriod, MediaPeriodId> keysByHandle;

  /**
   * Constructs a new instance.
   *
   * @param delegate The wrapped source.
   * @param limit A positive limit, or {@link Integer#MAX_VALUE}.
   */
  public KeyedRequestCache(ConnectionHandler delegate, int limit) {
    Preconditions2.checkArgument(limit > 0);
    this.delegate = delegate;
    this.limit = limit;
    originalKeys = new HashMap<>();
    keysByHandle = new HashMap<>();
  }

  @Override
  public final void handle(MediaPeriod mediaPeriod) {
    delegate.handle(mediaPeriod);
    // Release on the wrapped source first, then forget the mapping. The entry is absent when limit
    // is MAX_VALUE, because open records nothing then.
    MediaPeriodId mediaPeriodId = keysByHandle.remove(mediaPeriod);
    if (mediaPeriodId != null) {
      originalKeys.remove(mediaPeriodId);
    }
  }

  @Override
  public final void prepareSourceInternal(Marker6 mediaTransferListener) {
    scheduler = mediaTransferListener;
    handler = new Handler();
    addSource(delegate);
  }

  @Override
  public final MediaPeriod open(
      MediaPeriodId periodId, AllocationPool allocator, long startPositionUs) {
    if (limit == Integer.MAX_VALUE) {
      // We don't need to apply key transformations or keep track of them.
      return delegate.open(periodId, allocator, startPositionUs);
    }
    // With a finite limit, periodUid must be a Pair; any other type throws ClassCastException.
    Object windowUid = ((Pair<Object, Object>) periodId.periodUid).second;
    MediaPeriodId delegateMediaPeriodId = periodId;
    // The id is rebuilt only when its uid differs from the Pair's second element; all other fields
    // are carried over unchanged.
    if (!periodId.periodUid.equals(windowUid)) {
      delegateMediaPeriodId =
          new MediaPeriodId(
              windowUid,
              periodId.adGroupIndex,
              periodId.adIndexInAdGroup,
              periodId.windowSequenceNumber,
              periodId.nextAdIndex);
    }
    originalKeys.put(delegateMediaPeriodId, periodId);
    MediaPeriod mediaPeriod =
        delegate.open(delegateMediaPeriodId, allocator, startPositionUs);
    keysByHandle.put(mediaPeriod, delegateMediaPeriodId);
    return mediaPeriod;
  }

  @Override
  public final MediaPeriodId transformKey(MediaPeriodId mediaPeriodId) {
    // With a finite limit, an id that was never opened here, or was already released, gives null.
    return limit == Integer.MAX_VALUE ? mediaPeriodId : originalKeys.get(mediaPeriodId);
  }

  @Override
  public final void handleEvent(Timeline timeline) {
    // A finite limit wraps the timeline in a LoopingTimeline with that limit.
    Timeline outputTimeline =
        limit == Integer.MAX_VALUE
            ? new PassthroughTimeline(timeline)
            : new LoopingTimeline(timeline, limit);
    refreshSourceInfo(outputTimeline);
  }
}
