/*
 * Arity-one function that returns the part of a fixed character sequence covered by an IntRange2
 * argument.
 */
package unnamed;

public final class SequenceFunction extends ArityFunction implements Transformer2
 {
     public final CharSequence sequence;

     public SequenceFunction(CharSequence sequence)
     {
         super(1);
         this.sequence = sequence;
     }

     @Override
     public final Object transform(Object paramObject)
     {
         // Any other argument type fails with ClassCastException.
         IntRange2 paramIntRange = (IntRange2) paramObject;
         return StringUtils2.substringOfRange(this.sequence, paramIntRange);
     }
 }
