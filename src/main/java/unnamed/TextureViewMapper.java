/*
 * Maps each TextureView to an Observable3 created from a TextureViewSource bound to this mapper
 * and that view; a value of any other type throws ClassCastException.
 */
package unnamed;

import android.view.TextureView;

public final class TextureViewMapper<T, R> implements Function4 {
    public final DefaultSessionComponent owner;

    public TextureViewMapper(DefaultSessionComponent owner) {
        this.owner = owner;
    }
    @Override
    public final Object apply(Object obj) {
        return Observable3.create(new TextureViewSource<>(this, (TextureView)obj));
    }
}
