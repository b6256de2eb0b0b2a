/*
 * Entry point from which FragmentComponentProvider.get obtains its FragmentComponentBuilder.
 */
package unnamed;

public interface FragmentEntryPoint {
    FragmentComponentBuilder fragmentComponentBuilder();
}
