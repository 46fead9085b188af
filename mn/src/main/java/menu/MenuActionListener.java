package menu;

/**
 * The actions of a chat row's long-press menu.
 */
public interface MenuActionListener {
    boolean onCopy();

    boolean onLookWord();

    boolean onDelete();

    boolean onReadAfter();
}
