package unnamed;

/**
 * The lens collections' navigator, handed in to the camera component (CameraSessionState2, CameraComponent2) and on to the
 * collections builder (FavoriteBadgeComponentFactory); nothing calls a member of it yet.
 */
public interface CollectionsNavigator {
}
