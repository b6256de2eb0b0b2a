/*
 * One-argument function that returns, as a Boolean, whether the given string equals the source's
 * current selection value.
 */
package unnamed;

public final class ConfigStringMapper extends ArityFunction implements Transformer2 {
   public final ConfigSource source;

   public ConfigStringMapper(ConfigSource source) {
      super(1);
      this.source = source;
   }

   @Override
   public final Object transform(Object it) {
      return ObjectsUtil.equal((String) it, this.source.selection.value);
   }
}
