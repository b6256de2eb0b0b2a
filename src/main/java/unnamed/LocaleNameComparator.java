/*
 * Orders Locale objects by their display names, rendered in one fixed locale and compared with the
 * Collator, so the order follows that language's collation rather than raw character codes.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class LocaleNameComparator implements Comparator {
  public final Collator collator;
  public final Locale displayLocale;

  public LocaleNameComparator(Collator collator, Locale displayLocale) {
    this.collator = collator;
    this.displayLocale = displayLocale;
  }

  @Override
  public final int compare(Object first, Object second) {
    Collator collator = this.collator;
    Locale displayLocale = this.displayLocale;
    // These are unchecked casts: non-Locale arguments throw ClassCastException.
    Locale firstLocale = (Locale)first;
    Locale secondLocale = (Locale)second;
    int none = LocaleUtil.NONE;
    return collator.compare(firstLocale.getDisplayName(displayLocale), secondLocale.getDisplayName(displayLocale));
  }
}
