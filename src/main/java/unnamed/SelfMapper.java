/*
 * A stateless singleton whose transform ignores the Rectangle and returns this same SelfMapper.
 */
package unnamed;

public final class SelfMapper extends SelfMapper2 {

    public static final SelfMapper INSTANCE = new SelfMapper();

    @Override
    public final SelfMapper2 transform(Rectangle item) {
        Rectangle rectParam = (Rectangle)item;
        return SelfMapper.this;
    }
}
