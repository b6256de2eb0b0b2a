/*
 * ViewProperty that reads whether a view is marked as an accessibility heading, returned as a
 * Boolean.
 */
package unnamed;

import android.view.View;

final class HeadingProperty extends ViewProperty {
  public HeadingProperty(Class type) {
    super(2131362647, type);
  }

  @Override
  public final Object getValue(View view) {
    return Boolean.valueOf(view.isAccessibilityHeading());
  }
}
