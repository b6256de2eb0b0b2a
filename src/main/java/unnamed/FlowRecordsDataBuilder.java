/*
 * Collects the records and status for a FlowRecordsData; build refuses to run until both are set.
 */
package unnamed;

/** Builder for {@link FlowRecordsData}. */
public final class FlowRecordsDataBuilder {
  private kez<FlowRecord> records;
  public int status;

  public FlowRecordsDataBuilder() {
  }

  public void setRecords(kez<FlowRecord> records) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    this.records = records;
  }

  /**
   * Every missing property is named, so with neither set the message is "Missing required
   * properties: records status"; a status of 0 counts as missing.
   */
  public FlowRecordsData build() {
    String missing = "";
    if (this.records == null) {
      missing += " records";
    }
    if (this.status == 0) {
      missing += " status";
    }
    if (!missing.isEmpty()) {
      String missingText = String.valueOf(missing);
      throw new IllegalStateException(missingText.length() != 0 ? "Missing required properties:".concat(missingText) : new String("Missing required properties:"));
    }
    return new FlowRecordsData(
        this.records,
        this.status);
  }
}
