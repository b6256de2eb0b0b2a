/*
 * Names a Consumer4 specialized to EmptyBase3, declaring nothing further.
 */
package unnamed;

public interface PieHandler extends Consumer4<EmptyBase3> {
}
