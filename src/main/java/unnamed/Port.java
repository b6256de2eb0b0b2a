/*
 * One end of a link between owners. connect attaches it to another Port after a type-compatibility
 * check, unless the link is forced. effectiveOffset picks which margin applies given the owners'
 * visibility. toString prints the chain of connected ports.
 */
package unnamed;

import java.util.HashSet;

/**
 * A connection end on a widget (df). It holds a single link to another Port, a margin (offset), a
 * fallback margin (phase) and weight, mode and flag values.
 */
public final class Port {
   final df owner;
   final int type;
   public RowVariable signal;
   Port connectedPort;
   public int offset = 0;
   int phase = -1;
   public int weight = 1;
   public int flag = 1;
   public int mode = 0;

   public Port(df owner, int type) {
      this.owner = owner;
      this.type = type;
   }

   /**
    * The visited set makes the first repeated port print "<-", so a cycle of links cannot recurse
    * forever.
    */
   private final String describeChain(HashSet<Port> visited) {
      return !visited.add(this) ? "<-" : "null:" + NavViewUtils.edgeName(this.type) + (this.connectedPort != null ? " connected to " + this.connectedPort.describeChain(visited) : "");
   }

   /**
    * Returns 0 when this owner's visibility is 8. A set phase replaces offset when the connected
    * port's owner has visibility 8; e.g. offset 16, phase 4 gives 4.
    */
   public final int effectiveOffset() {
      return this.owner.visibility == 8 ? 0 : (this.phase >= 0 && this.connectedPort != null && this.connectedPort.owner.visibility == 8 ? this.phase : this.offset);
   }

   public final boolean isConnected() {
      return this.connectedPort != null;
   }

   public final void reset() {
      this.connectedPort = null;
      this.offset = 0;
      this.phase = -1;
      this.weight = 2;
      this.mode = 0;
      this.flag = 1;
   }

   public final void connect(Port target, int offset, int phase, int weight, int mode, boolean force) {
      // A null target unlinks the port and resets its values, with mode set to 2.
      if (target == null) {
         this.connectedPort = null;
         this.offset = 0;
         this.phase = -1;
         this.weight = 1;
         this.mode = 2;
      } else {
         // Unless forced, only compatible port types are connected
         if (!force) {
            if (target.type == this.type) {
               // Same-type links are refused for type 7, and for type 6 unless both owners report
               // a baseline.
               if (this.type == 7 || this.type == 6 && (!target.owner.hasBaseline() || !this.owner.hasBaseline())) {
                  return;
               }
            } else {
               boolean compatible;
               // Types 2 and 4 pair with each other and 3 and 5 likewise, also accepting 8 or 9
               // from a CrossfadeSwitchNode owner; 7 accepts anything but 6, 8 and 9; any other
               // type is refused.
               switch (this.type) {
                  case 2:
                  case 4:
                     compatible = target.type == 2 || target.type == 4;
                     if (target.owner instanceof CrossfadeSwitchNode) {
                        compatible = compatible || target.type == 8;
                     }
                     break;
                  case 3:
                  case 5:
                     compatible = target.type == 3 || target.type == 5;
                     if (target.owner instanceof CrossfadeSwitchNode) {
                        compatible = compatible || target.type == 9;
                     }
                     break;
                  case 7:
                     compatible = target.type != 6 && target.type != 8 && target.type != 9;
                     break;
                  default:
                     return;
               }

               if (!compatible) {
                  return;
               }
            }
         }

         this.connectedPort = target;
         // A refused link returned above with the previous link intact; here non-positive offsets
         // are stored as 0.
         if (offset > 0) {
            this.offset = offset;
         } else {
            this.offset = 0;
         }

         this.phase = phase;
         this.weight = weight;
         this.mode = mode;
      }
   }

   /**
    * Reuses the existing RowVariable when there is one, so references to it stay valid.
    */
   public final void ensureSignal() {
      if (this.signal == null) {
         this.signal = new RowVariable(1);
      } else {
         this.signal.reset();
      }
   }

   public final String toString() {
      // This port itself is not added to the set, so a cycle back to it prints it once more before
      // "<-".
      HashSet<Port> visited = new HashSet<>();
      return "null:" + NavViewUtils.edgeName(this.type) + (this.connectedPort != null ? " connected to " + this.connectedPort.describeChain(visited) : "");
   }
}
