/*
 * Marker interface that fixes Consumer4's type parameter to ConfigState.
 */
package unnamed;

public interface ConfigProvider extends Consumer4<ConfigState> {
}
