/*
 * Reads typed config values by asking the flag provider for the flag of the matching type and
 * unboxing what get returns.
 */
package unnamed;

public final class ValueAccessor
  implements TypedValueSource
{
  public final FlagProvider accessor;
  
  public ValueAccessor(FlagProvider accessor)
  {
    this.accessor = accessor;
  }
  
  @Override
  public final int getInt(ConfigKey2 key)
  {
    // A null from the int, float or boolean flag makes the unboxing throw NullPointerException;
    // getString returns null as is.
    return ((Integer)accessor.intFlag(key).get()).intValue();
  }
  
  @Override
  public final String getString(ConfigKey2 key)
  {
    return (String)accessor.stringFlag(key).get();
  }
  
  @Override
  public final float getFloat(ConfigKey2 key)
  {
    return ((Float)accessor.floatFlag(key).get()).floatValue();
  }
  
  @Override
  public final boolean getBoolean(ConfigKey2 key)
  {
    return ((Boolean)accessor.booleanFlag(key).get()).booleanValue();
  }
}
