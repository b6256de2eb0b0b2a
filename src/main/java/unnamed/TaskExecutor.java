/*
 * Runs the task picked by a typed token and returns a value of the token's type.
 */
package unnamed;

public interface TaskExecutor {
    <T> T execute(TypedToken<T> taskType);
}
