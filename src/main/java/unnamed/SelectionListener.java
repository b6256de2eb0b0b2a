/*
 * Callbacks for a changed selection range and for drags reported as offsets.
 */
package unnamed;

public interface SelectionListener {
  void onSelectionChanged(int start, int end);

  boolean onDrag(int which, int dx, int dy);
}
