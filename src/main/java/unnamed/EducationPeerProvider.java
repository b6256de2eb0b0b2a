/*
 * Exposes an EducationAnimationPeer to code that holds only this interface.
 */
package unnamed;

public interface EducationPeerProvider {
    EducationAnimationPeer getEducationAnimationPeer();
}
