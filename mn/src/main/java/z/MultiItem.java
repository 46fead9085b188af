package z;

/**
 * A list row that tells its view type.
 */
public interface MultiItem {
    int getItemType();
}
