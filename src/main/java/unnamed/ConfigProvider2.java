/*
 * Marker interface that fixes ValueProvider to ConfigValue and adds no members.
 */
package unnamed;

public interface ConfigProvider2 extends ValueProvider<ConfigValue>
{
}
