/*
 * Three levels in declaration order NONE, INTEGRITY, PRIVACY_AND_INTEGRITY, so their ordinals run
 * 0 to 2.
 */
package unnamed;

public enum PrivacyLevel {
   NONE,
   INTEGRITY,
   PRIVACY_AND_INTEGRITY;
}
