package unnamed;

import java.util.ListIterator;

/**
 * What FlowRecordSelectorImpl does after inserting a record: decision 1 walks back from the cursor
 * of iterator, decision 2 handles the matched earlier record.
 */
final class Plan {
  final ListIterator<FlowRecord> iterator;
  final int decision;
  final kao<FlowRecord> match;

  Plan(ListIterator<FlowRecord> iterator, int decision, kao<FlowRecord> match) {
    this.iterator = iterator;
    this.decision = decision;
    this.match = match;
  }
}
