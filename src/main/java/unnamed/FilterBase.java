package unnamed;

/**
 * The base of the filters in androidx.media.filterpacks: each binds its own native methods from the
 * filterframework_jni library; the base holds nothing of its own.
 */
public abstract class FilterBase {
}
