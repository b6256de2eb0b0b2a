package unnamed;

/** The account controller of one activity, handed to the activity's peer. */
public interface ActivityAccountController {
}
