package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The served androidx ViewModelProvider under the short name that the app's code gives it: a() is
 * its get(), which hands out the owner's retained instance of a class, made by the factory once.
 */
public class an extends ViewModelProvider {

  public an(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
    super(owner, factory);
  }

  public final <T extends ViewModel> T a(Class<T> modelClass) {
    return get(modelClass);
  }
}
