/*
 * Constant binding-variable ids 0 to 5; DataBinderMapperImpl.InnerBrLookup maps each id back to
 * the same-named string.
 */
package mn.ai.talkspeckltranslate;

/**
 * Ids of the layouts' binding variables.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int myLongClick = 2;
    public static final int toolbarViewModel = 3;
    public static final int view = 4;
    public static final int viewModel = 5;
}
