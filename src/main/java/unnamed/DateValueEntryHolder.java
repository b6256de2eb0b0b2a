/*
 * Map-entry metadata for LensSettings.dateValues: string keys, DateValue message values.
 */
package unnamed;

final class DateValueEntryHolder {
  static final lit<String, DateValue> DATE_VALUES_METADATA =
      lit.b(lkl.STRING, "", lkl.MESSAGE, DateValue.DEFAULT_INSTANCE);
}
