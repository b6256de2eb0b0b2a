/*
 * Adapts a four-argument function so it takes its arguments as one Object array, checking the
 * length and casting each element unchecked.
 */
package unnamed;

public final class ArrayArgsFunction<T1, T2, T3, T4, R> implements Function<Object[], R> {
   public final QuadFunction<T1, T2, T3, T4, R> function;

   public ArrayArgsFunction(QuadFunction<T1, T2, T3, T4, R> function) {
      this.function = function;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final R apply(Object[] args) {
      int length = args.length;
      // Any length other than four, zero included, throws before any cast or call.
      if(length != 4) {
         throw new IllegalArgumentException("Array of size 4 expected but got " + length);
      } else {
         return this.function.apply((T1) args[0], (T2) args[1], (T3) args[2], (T4) args[3]);
      }
   }
}
