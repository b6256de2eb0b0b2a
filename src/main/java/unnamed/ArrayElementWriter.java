/*
 * Binds any array by handing each element, in index order, to the wrapped element writer; a null
 * array binds nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayElementWriter extends ItemBinder<Object> {
    public final ItemBinder elementWriter;

    public ArrayElementWriter(ItemBinder _elementWriter) {
        super();
        this.elementWriter = _elementWriter;
    }

    @Override
    public final void bind(RequestBuilder builder, Object sourceObj) {
        if (sourceObj == null) {
            return;
        }

        int length = Array.getLength(sourceObj);
        for (int i = 0; i < length; i++) {
            // Primitive elements arrive boxed, e.g. int[]{4, 7} passes Integer 4, then Integer 7.
            elementWriter.bind(builder, Array.get(sourceObj, i));
        }
    }
}
