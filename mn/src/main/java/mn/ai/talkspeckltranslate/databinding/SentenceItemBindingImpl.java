/*
 * Keeps one sentence row in step with its SentenceItemViewModel. A change in either observed field
 * (playing or recordPath), or a new view model, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. The sentence text and the three click commands are read only when the view
 * model itself is replaced or everything is invalidated.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.BindingAdapters;

import command.BindingCommand;

import item.SentenceItemViewModel;

import mn.ai.libcoremodel.entity.SentenceBean;
import mn.ai.talkspeckltranslate.R;

/**
 * One sentence row of the sentence screen. Dirty bits: 0x1 playing, 0x2 recordPath, 0x4 view model
 * replaced, 0x8 full rebind.
 */
public class SentenceItemBindingImpl extends SentenceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // one bit per observed field, then the view model, then a full rebind
    public long mDirtyFlags = -1L;

    public SentenceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: the root LinearLayout at 0 and the five tagged text views at
        // 1 to 5, in the order the next constructor casts them. No view is found by id or
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SentenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for playing and 1 for recordPath, the same numbers onFieldChange
        // shifts into dirty bits.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.englishView.setTag(null);
        this.chineseView.setTag(null);
        this.playView.setTag(null);
        this.recordView.setTag(null);
        this.listenView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills every view even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x8 is in all three masks of executeBindings, so every
            // pending bit is covered by it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the view-model variable id, the same id setViewModel announces. Any other id is
        // left unset and reported with false.
        if (5 == variableId) {
            setViewModel((SentenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SentenceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-field change arrives as fieldId 0; any other property id, or a slot above 1, is
        // ignored. Example: recordPath.set(...) reaches here as slot 1 and sets bit 1L << 1 = 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under one lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SentenceItemViewModel viewModel = this.mViewModel;
        ObservableField<Boolean> viewModelPlaying = null;
        ObservableField<String> viewModelRecordPath = null;
        SentenceBean viewModelBean = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelRecordCommand = null;
        BindingCommand viewModelListenCommand = null;

        // 0xd is playing, view model or full rebind. Example: only recordPath changed, so flags
        // are 0x2. 0x2 & 0xd = 0 skips this block, while 0x2 & 0xe = 0x2 runs the next one.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.playing
                viewModelPlaying = viewModel.playing;
            }
            // Moves slot 0's listener to the current field, or drops it when that is null, so a
            // replaced view model's old field stops marking this row dirty.
            updateRegistration(0, viewModelPlaying);
            // A missing field or a null value counts as not playing, so the label falls back to
            // the play string.
            boolean playing = viewModelPlaying != null && safeUnbox(viewModelPlaying.get());
            this.playView.setText(playing ? R.string.sentence_playing : R.string.sentence_play);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.recordPath
                viewModelRecordPath = viewModel.recordPath;
            }
            updateRegistration(1, viewModelRecordPath);
            // The flag is true only for a non-null path with at least one character.
            BindingAdapters.setVisible(this.listenView,
                    viewModelRecordPath != null && !TextUtils.isEmpty(viewModelRecordPath.get()));
        }
        // The sentence and the commands are plain fields: they change only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelBean = viewModel.bean;
                viewModelPlayCommand = viewModel.playCommand;
                viewModelRecordCommand = viewModel.recordCommand;
                viewModelListenCommand = viewModel.listenCommand;
            }
            // With no view model the bean is null and both texts are set to null.
            TextViewBindingAdapter.setText(this.englishView, viewModelBean != null ? viewModelBean.getEnglish() : null);
            TextViewBindingAdapter.setText(this.chineseView, viewModelBean != null ? viewModelBean.getChinese() : null);
            BindingAdapters.bindClickCommand(this.playView, viewModelPlayCommand, false, null);
            BindingAdapters.bindClickCommand(this.recordView, viewModelRecordCommand, false, null);
            BindingAdapters.bindClickCommand(this.listenView, viewModelListenCommand, false, null);
        }
    }
}
