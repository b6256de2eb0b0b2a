/*
 * Pairs the selected records with an int status, where 0 means unset. equals and hashCode throw
 * NullPointerException on a zero status, and toString prints the status minus one.
 */
package unnamed;

/**
 * The list of event records and the status of a selection.
 */
public final class FlowRecordsData {
  public kez records;
  public int status;

  public FlowRecordsData() {
  }

  public FlowRecordsData(kez<FlowRecord> records, int status) {
    this.records = records;
    this.status = status;
  }

  public static FlowRecordsDataBuilder newBuilder() {
    return new FlowRecordsDataBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlowRecordsData) {
      FlowRecordsData that = (FlowRecordsData) o;
      if (CloseableFactory.listEquals(this.records, that.records)) {
        if (this.status == 0) {
          throw null;
        }
        return this.status == that.status;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the records hash and then the status with the 1000003 multiplier, in field order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.records.hashCode();
    h$ *= 1000003;
    if (this.status == 0) {
      throw null;
    }
    h$ ^= this.status;
    return h$;
  }

  @Override
  public String toString() {
    String str1 = String.valueOf(this.records);
    int code2 = this.status;
    final String str2;
    // Shows the status minus one, so a status of 7 prints 6 and an unset 0 prints null.
    if (code2 != 0) {
      code2 -= 1;
      str2 = Integer.toString(code2);
    } else {
      str2 = "null";
    }
    return new StringBuilder(34 + String.valueOf(str1).length() + String.valueOf(str2).length()).append("FlowRecordsData{records=").append(str1).append(", status=").append(str2).append("}").toString();
  }
}
