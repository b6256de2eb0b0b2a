/*
 * Compiles one pattern when the class loads and shares it through a static field.
 */
package unnamed;

public final class EmptyStrings {
   public static final CompiledPattern emptyString = PatternCompiler.compile("");
}
