package unnamed;

/** The device group data that the group selector gets (binding 165); nothing calls a member of it. */
public final class DefaultGuideConfig implements DeviceGroupData {
}
