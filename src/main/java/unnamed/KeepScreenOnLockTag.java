/*
 * Its single constant's name, "VIDEO_RECORDING", is the string stored in lockTags.
 */
package unnamed;

public enum KeepScreenOnLockTag
{
    VIDEO_RECORDING;
}
