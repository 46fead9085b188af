/*
 * Abstract binding for the main screen that holds a MainViewModel and passes the local observable
 * count to ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mn.ai.talkspeckltranslate.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public MainViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
