/*
 * Abstract ContentUri that also implements Named and adds no members of its own.
 */
package unnamed;

public abstract class NamedContentUri
		extends ContentUri
		implements Named {
}
