/*
 * Pairs a SeekableSource with its ItemArray layout and error flags, and adds visited and selected
 * flag arrays of layout.size entries, all starting false.
 */
package unnamed;

public final class BufferState {
   public final SeekableSource source;
   public final ItemArray layout;
   public final boolean[] errorValues;
   public final boolean[] visited;
   public final boolean[] selected;

   public BufferState(SeekableSource source, ItemArray layout, boolean[] errorValues) {
      this.source = source;
      this.layout = layout;
      this.errorValues = errorValues;
      int size = layout.size;
      this.visited = new boolean[size];
      this.selected = new boolean[size];
   }
}
