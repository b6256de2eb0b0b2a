/*
 * Returns a copy of the tooltip record list with the given type marked shown. The first record
 * whose type matches is replaced by a copy with shown set. If none matches, a new record with the
 * type and shown set is appended. Unrecognized stored numbers count as TYPE_UNKNOWN when matching.
 */
package unnamed;

public final class UpsertTooltipRecordFunction implements kah {
  
  public final TooltipType type;
  
  public UpsertTooltipRecordFunction(TooltipType type) {
    this.type = type;
  }

  @Override
  public final Object a(Object arg0) {
    TooltipType type = this.type;

    TooltipRecordList list = (TooltipRecordList) arg0;
    kju logger = EventPublisher.logger;
    // i tracks the current record's position so the match can be replaced at the same index.
    int i = 0;
    for (TooltipRecord record : list.records) {
      TooltipType tooltipType = TooltipType.forNumber(record.type);
      if (tooltipType == null) {
        tooltipType = TooltipType.TYPE_UNKNOWN;
      }
      if (tooltipType.equals(type)) {
        lhk messageBuilder =
            (lhk) list.I(5);
        messageBuilder.t(list);
        lhk builder3 = (lhk) record.I(5);
        builder3.t(record);
        if (builder3.c) {
          builder3.p();
          builder3.c = false;
        }
        TooltipRecord tooltipRecord3 =
            (TooltipRecord) builder3.b;
        // Bit 2 of bitField0 goes with shown, as in the append branch.
        tooltipRecord3.bitField0 |= 2;
        tooltipRecord3.shown = true;
        if (messageBuilder.c) {
          messageBuilder.p();
          messageBuilder.c = false;
        }
        TooltipRecordList tooltipRecordList =
            (TooltipRecordList) messageBuilder.b;
        TooltipRecord updatedRecord = (TooltipRecord) builder3.k();
        updatedRecord.getClass();
        // Called before set so the write goes to the list that makeImmutable leaves in records.
        tooltipRecordList.makeImmutable();
        tooltipRecordList.records.set(i, updatedRecord);
        // Returns at the first match, so later records of the same type stay unchanged.
        return (TooltipRecordList) messageBuilder.k();
      }
      i++;
    }
    lhk builder =
        (lhk) list.I(5);
    builder.t(list);
    lhk builder2 = TooltipRecord.DEFAULT_INSTANCE
        .m();
    if (builder2.c) {
      builder2.p();
      builder2.c = false;
    }
    TooltipRecord tooltipRecord2 = (TooltipRecord) builder2.b;
    // A new record gets bit 1 with type and bit 2 with shown; for TYPE_HDR_INDICATOR it stores
    // type 4 with both bits set.
    tooltipRecord2.type = type.value;
    tooltipRecord2.bitField0 |= 1;
    tooltipRecord2.bitField0 |= 2;
    tooltipRecord2.shown = true;
    builder.addRecord((TooltipRecord) builder2.k());
    return (TooltipRecordList) builder.k();
  }
}
