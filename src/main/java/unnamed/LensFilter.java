/*
 * Maps a lens event to a Boolean stream. Events that are not BaseDialog instances give an empty
 * stream. Otherwise it merges two streams and starts with false: the user stream, observed on the
 * configured scheduler and switch-mapped through LensMappers.TO_ACTIVE, and the lens stream mapped
 * through Mappers.NOT_EMPTY.
 */
package unnamed;

public final class LensFilter<T, R> implements Function4 {
   public final Observable3 lensSource;
   public final AppComponent configProvider;
   public final Observable3 userSource;

   public LensFilter(Observable3 lensSource, AppComponent configProvider, Observable3 userSource) {
      this.lensSource = lensSource;
      this.configProvider = configProvider;
      this.userSource = userSource;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      if(!((LensEvent)input instanceof BaseDialog)) {
         result = EmptyObservable.EMPTY;
      } else {
         Observable3 lenses = this.lensSource;
         Observable3 users = this.userSource.observeOn(this.configProvider.schedulerProvider.get()).switchMap(LensMappers.TO_ACTIVE);
         result = Observable3.merge(users, lenses.map(Mappers.NOT_EMPTY)).startWith(Boolean.FALSE);
      }

      return result;
   }
}
