/*
 * Yields a fixed iterator chosen by the constructor used, by argument type alone: no-arg gives
 * nfk.a, byte[] gives ljq.a, and char[] builds a fresh list of classes loaded by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProviderIterable implements Iterable<Class> {
  public ProviderIterable(byte[] _arg) { this.$opcode = 1; }

  public ProviderIterable(char[] _arg) { this.$opcode = 2; }

  public ProviderIterable() {}

  @Override
  public final Iterator iterator() {
    switch ($opcode) {
      case 0: {
        return nfk.a;
      }

      case 1: {
        return ljq.a;
      }

      default: {
        ArrayList list = new ArrayList();

        // A class absent from the class path is skipped, so the list holds zero to two entries.
        try {
          list.add(Class.forName("mnc"));
        } catch (ClassNotFoundException ignore) {
        }

        try {
          list.add(Class.forName("io.grpc.netty.NettyChannelProvider"));
        } catch (ClassNotFoundException ignore) {
        }

        return list.iterator();
      }
    }
  }

  // Selects which set of classes the iterator returns.
  private int $opcode;
}
