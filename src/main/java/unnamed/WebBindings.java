/*
 * Final pair of the implementation holder and the web params; WebFragment builds it and WebPeer
 * reads it when creating the coordinator.
 */
package unnamed;

public final class WebBindings {
   public final ImplementationHolder holder;
   public final WebParams params;

   public WebBindings(ImplementationHolder holder, WebParams params) {
      this.holder = holder;
      this.params = params;
   }
}
