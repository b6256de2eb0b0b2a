/*
 * Maps each incoming item to a source chosen by the kind of tab state held in source. CreateState,
 * LensesState and ExplorerState map to shared destination instances, and ScanKey maps to a new
 * HolderAction. These results are wrapped with Optional2.of, Deactivated yields the empty
 * publisher, and any other state throws InvalidStateException.
 */
package unnamed;

public final class EventMapper<T, R> implements sio {
   public final TabSelection source;
   
   public EventMapper(TabSelection source, byte[] argument) {
      this.source = source;
   }

   @Override
   public final Object a(Object item) {
      LensResult2 support = (LensResult2) item;
      TabSelection source = this.source;
      Destination result7;
      if (source instanceof CreateState) {
         result7 = TaskAction.INSTANCE;
      } else if (source instanceof LensesState) {
         result7 = SerializerAction.INSTANCE;
      } else if (source instanceof ScanKey) {
         String presenterName = ((ScanKey) source).presenterName;
         result7 = new HolderAction();
      } else if (source instanceof ExplorerState) {
         result7 = ExplorerObject.INSTANCE;
      } else {
         if (!(source instanceof Deactivated)) {
            throw new InvalidStateException();
         }

         result7 = null;
      }

      if (result7 == null) {
         return EmptyPublisher2.INSTANCE;
      } else {
         return Optional2.of(result7);
      }
   }
}
