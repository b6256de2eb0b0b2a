/*
 * Three constants; ViolationHandler casts its source's value to this type.
 */
package unnamed;

public enum ViolationAction {
   LOG_ERROR,
   REPORT_STRICT_MODE_VIOLATION,
   CRASH_APP;
}
