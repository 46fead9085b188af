/*
 * Abstract base for the explanation item binding. It keeps the explainView TextView and the
 * TranslateExplainViewModel variable, and passes the component, root and observable slot count to
 * ViewDataBinding.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import explain.TranslateExplainViewModel;

public abstract class ItemTranslateExplainBinding extends ViewDataBinding {
    // fields
    public final TextView explainView;

    // variables
    public TranslateExplainViewModel viewModel;

    public ItemTranslateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView _explainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainView = _explainView;
    }

}
