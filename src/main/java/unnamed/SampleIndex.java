/*
 * Declares lookups of TextBounds samples at a long time value, conversions between sample index
 * and time, and a sample count.
 */
package unnamed;

import java.util.List;

public interface SampleIndex {

	List<TextBounds> samplesAt(long timeUs);

	long timeOfIndex(int index);

	int indexOfTime(long timeUs);

	int count();

}
