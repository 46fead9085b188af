/*
 * Declares the phonetic screen's binding. It holds the back button, page indicator and list view
 * that a subclass constructor passes in, each set once, plus the PhoneticViewModel field that the
 * subclass reads during binding; that field stays null until assigned.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mn.ai.talkspeckltranslate.ui.activity.phonetic.PhoneticViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPhoneticBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    public PhoneticViewModel viewModel;
    public ActivityPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, MagicIndicator magicIndicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
    }
}
