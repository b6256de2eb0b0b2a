package unnamed;

/**
 * The plain ConstantHolder behind ConstantHolder.DEFAULT.
 */
final class ConstantHolderImpl implements ConstantHolder {
}
