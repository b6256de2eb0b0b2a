/*
 * Records a Port's connectedPort, effectiveOffset(), weight and mode into fields once, at
 * construction.
 */
package unnamed;

final class ControllerSnapshot {
   public Port state;
   public int count;
   public int limit;
   public int offset;
   public Port previousState;

   public ControllerSnapshot(Port state) {
      this.state = state;
      this.previousState = state.connectedPort;
      this.count = state.effectiveOffset();
      this.offset = state.weight;
      this.limit = state.mode;
   }

}
