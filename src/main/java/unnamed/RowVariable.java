/*
 * Tracks one variable: its indices, reference count, value, type, six values, and the rows it
 * appears in, which fill the front of an array of eight.
 */
package unnamed;

public final class RowVariable {
  public int index;
  public int secondaryIndex;
  public int refCount;
  public float value;
  public int type;
  public final float[] values;
  ArrayRow2[] rows;
  int rowCount;

  public RowVariable(final int type) {
    this.index = -1;
    this.secondaryIndex = -1;
    this.refCount = 0;
    this.values = new float[6];
    this.rows = new ArrayRow2[8];
    this.rowCount = 0;
    this.type = type;
  }

  /**
   * Removes only the first matching row by shifting later entries left; an absent row is a no-op.
   * Example: [A,B,C] with count 3, removing B gives [A,C,C] with count 2, leaving a stale last
   * slot.
   */
  final void removeRow(final ArrayRow2 arrayRow2) {
    for (int i = 0; i < this.rowCount; ++i) {
      if (this.rows[i] == arrayRow2) {
        for (int j = 0; j < this.rowCount - i - 1; ++j) {
          final ArrayRow2[] rows = this.rows;
          final int n = i + j;
          rows[n] = rows[n + 1];
        }
        --this.rowCount;
        return;
      }
    }
  }

  /**
   * Resets the scalar fields and empties the row list by count only; the values array and old row
   * references stay in place.
   */
  public final void reset() {
    this.type = 5;
    this.refCount = 0;
    this.index = -1;
    this.secondaryIndex = -1;
    this.value = 0.0f;
    this.rowCount = 0;
  }

  @Override
  public final String toString() {
    return "null";
  }
}
