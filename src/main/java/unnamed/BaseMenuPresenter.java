package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseMenuPresenter implements pd {
    public Context context;
    protected final Context baseContext;
    public op menu;
    public pf menuView;
    public final LayoutInflater inflater;
    public pc presenterCallback;

    public BaseMenuPresenter(Context context) {
        this.baseContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void c(Context context, op menuBuilder) {
        throw null;
    }

    public View getItemView(os menuItem, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public boolean a() {
        throw null;
    }

    @Override
    public void i() {
        throw null;
    }

    @Override
    public final boolean g(os menuItem) {
        return false;
    }

    @Override
    public void d(op menu, boolean allMenusAreClosing) {
        throw null;
    }

    @Override
    public boolean e(pl subMenu) {
        throw null;
    }

    @Override
    public final boolean h(os menuItem) {
        return false;
    }

    @Override
    public final void f(pc callback) {
        throw null;
    }
}
