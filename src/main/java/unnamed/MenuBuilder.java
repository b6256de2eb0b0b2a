package unnamed;

public class MenuBuilder {
}
