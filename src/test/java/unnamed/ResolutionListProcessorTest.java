package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class ResolutionListProcessorTest {

  private static LegacyEstimateHistory legacy(int width, int... sizesKb) {
    MessageBuilder2 builder = LegacyEstimateHistory.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    LegacyEstimateHistory history = (LegacyEstimateHistory) builder.instance;
    history.bitField0 = width;
    history.legacyValues = lhr.b.e(sizesKb.length);
    for (int size : sizesKb) {
      history.legacyValues.add(size);
    }
    return (LegacyEstimateHistory) builder.build();
  }

  private static EstimateHistory withLegacy(LegacyEstimateHistory back, LegacyEstimateHistory front) {
    MessageBuilder2 builder = EstimateHistory.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    EstimateHistory history = (EstimateHistory) builder.instance;
    history.backHistory = back;
    history.frontHistory = front;
    return (EstimateHistory) builder.build();
  }

  @Test
  public void eachLegacySizeBecomesARecordOfItsCameraAndAMigratedHistoryStaysAsItIs()
      throws Exception {
    ResolutionListProcessor migration = new ResolutionListProcessor();

    EstimateHistory migrated =
        (EstimateHistory)
            migration.migrate(withLegacy(legacy(4000, 2100, 2300), legacy(1920, 800))).get();

    assertEquals(2, migrated.backRecords.size());
    assertEquals(4000, migrated.backRecords.get(1).aspectResolution);
    assertEquals(2300, migrated.backRecords.get(1).sizeKb);
    assertEquals(3, migrated.backRecords.get(1).bitField0);
    assertEquals(1, migrated.frontRecords.size());
    assertEquals(800, migrated.frontRecords.get(0).sizeKb);
    assertSame(migrated, migration.migrate(migrated).get());
  }
}
