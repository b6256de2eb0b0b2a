/*
 * Gives an object stream built by CtaStreams, and a scope subscription that feeds
 * lensesInfo$layout_camera_chrome_release.
 */
package unnamed;

public final class CombinedSourceProvider implements ScopedComponentProvider {
   public final SourceBundle source;

   public CombinedSourceProvider(SourceBundle source) {
      this.source = source;
   }

   @Override
   public final Observable3<Object> getObjectSource() {
      return CtaStreams.create(this);
   }

   @Override
   public final Disposable getScope() {
      // Merges allLensesInfo, mapped twice, with the initialState stream read at each getScope
      // call, pairs the result with a SafeDisposable over this provider, and both observes and
      // subscribes on the scheduler from schedulerHolder.
      Observable3 merged = Observable3.merge(this.source.allLensesInfo.map(TypeMapper2.BYTE_ARRAY).map(new TypeMapper2<>((boolean[][]) null)),
              this.source.initialState.get().map(new TypeMapper2<>((byte[]) null, (byte[]) null)));
      SafeDisposable action = new SafeDisposable(this);
      return new ActionObservable<>(merged, action).observeOn(this.source.schedulerHolder.get()).subscribeOn(this.source.schedulerHolder.get()).subscribe(this.source.lensesInfo$layout_camera_chrome_release);
   }
}
