/*
 * Abstract callback base with one method that receives a single value.
 */
package unnamed;

public abstract class ValueConsumer
{
	public abstract void accept(Object value);
}
