/*
 * Generic contract for a stateful codec: items go in through write and come back through read,
 * output comes from finish, and close and reset end or restart it.
 */
package unnamed;

public interface Codec<I, O, E extends Exception> {
   void write(I item);

   O finish();

   I read();

   void close();

   void reset();
}
