/*
 * Source that ignores its notify condition and always returns the empty observable, shared through
 * one instance.
 */
package unnamed;

public final class NoOpProvider2 implements ContentUriSource {
   public static final NoOpProvider2 INSTANCE = new NoOpProvider2();

   @Override
   public final Observable3<ContentUri> observe(NotifyCondition shouldNotify) {
      return (Observable3<ContentUri>) (Observable3) EmptyObservable.EMPTY;
   }
}
