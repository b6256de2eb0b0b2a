package unnamed;

public interface RequestMapper extends LensesProvider2<CollectionKey, LensResult2> {

}
