/*
 * A fixed list of seven attribute ids kept in one public array.
 */
package unnamed;

public final class ThemeAttrs {
	public static final int[] ATTRS = new int[] {
		2130969050, 2130969542, 2130969543, 2130969544, 2130969698, 2130969699, 2130969700
	};
}
