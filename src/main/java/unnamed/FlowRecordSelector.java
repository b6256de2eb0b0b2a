package unnamed;

/** Selects records to keep for a logged record. */
public interface FlowRecordSelector {

  /**
   * Called with a newly logged record and returns the records selected for it.
   */
  kao<FlowRecordsData> select(FlowRecord record);
}
