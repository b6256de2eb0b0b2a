/*
 * Tests whether a TooltipRecord's stored number resolves to the given type, counting unrecognized
 * numbers as TYPE_UNKNOWN. So a predicate for TYPE_UNKNOWN matches a record with type 9.
 */
package unnamed;

import java.util.function.Predicate;

public final class TooltipTypePredicate implements Predicate {

  public final TooltipType type;

  public TooltipTypePredicate(TooltipType type) {
    this.type = type;
  }

  @Override
  public final boolean test(Object arg1) {
    TooltipType type = this.type;
    TooltipRecord record = (TooltipRecord) arg1;
    kju logger = EventPublisher.logger;
    TooltipType valueType = TooltipType.forNumber(record.type);
    if (valueType == null) {
      valueType = TooltipType.TYPE_UNKNOWN;
    }
    return valueType.equals(type);
  }
}
