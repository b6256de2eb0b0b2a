/*
 * Looks up one TLS application-protocol method by reflection as a privileged action. The
 * constructor used decides which method is looked up, and an absent method surfaces as
 * NoSuchMethodException.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SocketProtocolLookup implements PrivilegedExceptionAction {
   // Chosen by the constructor overload; selects which method run() looks up.
   private int kind;

   public SocketProtocolLookup() {
   }

   /**
    * The marker argument is never read; only its array type selects this overload.
    */
   public SocketProtocolLookup(byte[] marker) {
      this.kind = 1;
   }

   public SocketProtocolLookup(char[] marker) {
      this.kind = 2;
   }

   public final Object run() throws NoSuchMethodException {
      // kind 0, from the no-argument constructor, finds SSLParameters.setApplicationProtocols.
      // kind 1 finds SSLEngine.getApplicationProtocol, and any other value finds
      // SSLSocket.getApplicationProtocol.
      switch(this.kind) {
      case 0:
         return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
      case 1:
         return SSLEngine.class.getMethod("getApplicationProtocol");
      default:
         return SSLSocket.class.getMethod("getApplicationProtocol");
      }
   }
}
