/*
 * Migration that turns the legacy back and front estimate histories of an EstimateHistory into
 * lists of ResolutionSizeRecord. It has no dependencies and always asks to run, and every result
 * is an already completed future. Running it again is harmless: once either record list is
 * non-empty the message comes back unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResolutionListProcessor implements Migration {
  @Override
  public final ListenableFuture2<?> getDependencies() {
    return AsyncCalls.immediateFuture(null);
  }

  @Override
  public final ListenableFuture2 migrate(ProtoMessage message) {
    EstimateHistory oldResolutionHistory = (EstimateHistory) message;
    // If records already exist, the history is returned unchanged.
    if (oldResolutionHistory.backRecords.size() != 0
        || oldResolutionHistory.frontRecords.size() != 0) {
      return AsyncCalls.immediateFuture(oldResolutionHistory);
    }

    // A missing back history falls back to the default instance, so the loop reads the default's
    // values instead of failing on null.
    LegacyEstimateHistory backHistory =
        oldResolutionHistory.backHistory == null
            ? LegacyEstimateHistory.DEFAULT_INSTANCE
            : oldResolutionHistory.backHistory;
    List<ResolutionSizeRecord> backRecords = new ArrayList<>();
    for (Integer legacyValue : backHistory.legacyValues) {
      MessageBuilder builder = ResolutionSizeRecord.DEFAULT_INSTANCE.newBuilder();
      // An already built message is copied before it is changed.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      ResolutionSizeRecord record = (ResolutionSizeRecord) builder.instance;
      // Bit 1 marks aspectResolution as present and bit 2 marks sizeKb. Each legacy value yields
      // one record, in order, keyed by the history's bitField0.
      record.bitField0 |= 1;
      record.aspectResolution = backHistory.bitField0;
      record.bitField0 |= 2;
      record.sizeKb = legacyValue;
      backRecords.add((ResolutionSizeRecord) builder.build());
    }

    // Same conversion as for the back history, with the same default fallback.
    LegacyEstimateHistory frontHistory =
        oldResolutionHistory.frontHistory == null
            ? LegacyEstimateHistory.DEFAULT_INSTANCE
            : oldResolutionHistory.frontHistory;
    List<ResolutionSizeRecord> frontRecords = new ArrayList<>();
    // Example: a front history with bitField0 3 and legacyValues [1200, 1500] yields two records,
    // (aspectResolution 3, sizeKb 1200) and (3, 1500).
    for (Integer legacyValue : frontHistory.legacyValues) {
      MessageBuilder builder = ResolutionSizeRecord.DEFAULT_INSTANCE.newBuilder();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      ResolutionSizeRecord record = (ResolutionSizeRecord) builder.instance;
      record.bitField0 |= 1;
      record.aspectResolution = frontHistory.bitField0;
      record.bitField0 |= 2;
      record.sizeKb = legacyValue;
      frontRecords.add((ResolutionSizeRecord) builder.build());
    }

    // Only the two record lists are set on a fresh builder, so the legacy back and front histories
    // are not carried into the new message.
    MessageBuilder historyBuilder = EstimateHistory.DEFAULT_INSTANCE.newBuilder();
    historyBuilder.addAllBackRecords(backRecords);
    historyBuilder.addAllFrontRecords(frontRecords);
    return AsyncCalls.immediateFuture((EstimateHistory) historyBuilder.build());
  }

  @Override
  public final ListenableFuture2<Boolean> shouldRun() {
    return AsyncCalls.immediateFuture(true);
  }
}
