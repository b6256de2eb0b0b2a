/*
 * Merges the source with the callback stream's receiver events and maps the result through a
 * CaptureMapper. It returns this wrapped in an UntilSource together with the callback's BaseDialog
 * events.
 */
package unnamed;

public final class SourceFactory {
   public static final Observable3 combineSources(Observable3 source, CaptureCallback callback) {
      Observable3 merged = source.mergeWith(callback.stream().filter(EventFilters.RECEIVER_EVENTS).map(new ClassFilter<>(EmptyReceiver.class)));
      CaptureMapper mapper = new CaptureMapper<>(callback);
      MappedSource mapped = new MappedSource<>(merged, mapper);
      Observable3 dialogs = callback.stream().filter(TypeMatcher2.BASE_DIALOG).map(new ClassFilter<>(BaseDialog.class));
      return new UntilSource<>(mapped, dialogs);
   }
}
