/*
 * Zero-argument function that, on each invoke, flat-maps the controller's state stream through a
 * StateMapper and returns the result as a single.
 */
package unnamed;

public final class SingleSource extends ArityFunction implements mec {
   public final StateController source;
   
   public SingleSource(StateController controller) {
      super(0);
      this.source = controller;
   }

   @Override
   public final Object invoke() {
      return this.source.stateObservable.flatMap(new StateMapper<>(this)).toSingle();
   }
}
