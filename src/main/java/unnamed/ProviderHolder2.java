package unnamed;

public interface ProviderHolder2 {

   ComponentProvider getProvider();
}
