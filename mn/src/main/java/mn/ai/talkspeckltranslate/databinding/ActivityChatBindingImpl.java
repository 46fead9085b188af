/*
 * Connects a chat screen's views to a ChatViewModel. updateRegistration attaches a change listener
 * to each observable field, and each change sets one bit in mDirtyFlags (the bits are listed at
 * the end of the class). executeBindings later takes and clears those bits. It re-reads only the
 * values whose bits are set, then pushes them into click commands, visibility, the floating menu
 * state, the header image and the RecyclerView adapter. The included input box binding gets the
 * same view model, invalidation, lifecycle owner and execution pass as this layout, so the two
 * stay in step.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.BindingAdapters;

import app.chat.item.ChatItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;

import image.ImageBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import app.menu.FloatingMenuUtils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.chat.ChatViewModel;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.LayoutManagers;
import mn.ai.talkspeckltranslate.viewadapter.recyclerview.ViewAdapter;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Describes the one layout included into the root view (slot 0). mapBindings uses it to build
     * that layout's nested binding at slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 16 to 21, so
     * mapBindings can place them in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Views from the layout that carry binding expressions but have no id field of their own. They
     * are reachable only through these fields.
     */
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;

    static {
        // 22 is the size of the bindings array, so valid slots run from 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"im_inputbox"}, new int[]{15}, new int[]{R.layout.im_inputbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 16);
        sViewsWithIds.put(R.id.top_image, 17);
        sViewsWithIds.put(R.id.top_title, 18);
        sViewsWithIds.put(R.id.top_subtitle, 19);
        sViewsWithIds.put(R.id.divider_view, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
    }

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects every bound view, included binding and id-only
        // view into a 22-element array. The second constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that onFieldChange handles. The casts
        // must match the parameter order of the ActivityChatBinding constructor, or a view lands
        // in the wrong field and fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (FloatingActionButton) bindings[8]
            , (FloatingActionButton) bindings[9]
            , (FloatingActionButton) bindings[7]
            , (FloatingActionMenu) bindings[6]
            , (View) bindings[20]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (HorizontalScrollView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[17]
            , (ImInputboxBinding) bindings[15]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those markers do not
        // remain on the views afterwards.
        this.tabScene.setTag(null);
        this.tabSpoken.setTag(null);
        this.tabTheme.setTag(null);
        this.floatMenu.setTag(null);
        this.recyclerView.setTag(null);
        this.center.setTag(null);
        this.randomTopic.setTag(null);
        this.sentence.setTag(null);
        this.translate.setTag(null);
        this.wordBook.setTag(null);
        this.wordPhonetic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        // vipButton and mboundView1 are the same LinearLayout. Clicks and visibility set through
        // mboundView1 therefore affect the view exposed as vipButton.
        this.vipButton = this.mboundView1;
        this.mboundView2 = (ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[5];
        this.mboundView3.setTag(null);
        // Registers inputBar as a child binding of this one, so its lifecycle and pending-binding
        // state are linked to this binding.
        setContainedBinding(this.inputBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so all views are filled even before
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        inputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding has dirty bits or the included input box still
        // has bindings of its own waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 5 is the only variable id this layout accepts. Any other id returns false, telling the
        // caller the variable was not set here.
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every value mask in executeBindings, so a new or null model causes all
     * commands and fields to be re-read and all listeners re-registered. notifyPropertyChanged(5)
     * tells observers of this binding that the viewModel changed.
     */
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included input box so that LiveData in both layouts follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVipProVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderDrawable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFloatButtonOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInputBox((mn.ai.talkspeckltranslate.databinding.ImInputboxBinding) object, fieldId);
            case 5 :
                return onChangeIsScene((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemList((androidx.databinding.ObservableList<ChatItemViewModel>) object, fieldId);
            case 7 :
                return onChangeHeaderCircle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFloatMenuVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only when fieldId is 0, meaning the whole observable changed.
     * It then sets its bit under the same lock that executeBindings uses. Changes to any other
     * property id are ignored and return false.
     */
    public final boolean onChangeHeader(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVipProVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderDrawable(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFloatButtonOpen(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputBox(mn.ai.talkspeckltranslate.databinding.ImInputboxBinding InputBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsScene(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported on the item list sets 0x40. That bit makes executeBindings hand the list
     * and itemBinding back to the RecyclerView adapter helper.
     */
    public final boolean onChangeItemList(androidx.databinding.ObservableList<ChatItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderCircle(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFloatMenuVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs on
        // another thread during it.
        ChatViewModel viewModel = mViewModel;
        BindingCommand vmSentenceClick;
        BindingCommand vmTabThemeClick;
        ItemBinding itemBinding;
        BindingCommand vmWordPhoneticClick;
        BindingCommand vmTranslateClick;
        BindingCommand vmWordBookClick;
        BindingCommand vmCenterClick;
        ObservableList<ChatItemViewModel> observableList;
        boolean vmIsHeaderCircle;
        BindingCommand vmTabSpokenClick;
        BindingCommand vmOnCloseSceneClick;
        BindingCommand vmTabSceneClick;
        Drawable vmHeaderGetValue;
        boolean vmIsVisibleVipPro;
        boolean vmIsFloatButtonOpen;
        boolean vmIsScene;
        boolean vmIsVisibleFloatMenuButton;
        BindingCommand vmClassStudyClick;
        String vmHeaderDrawableGetValue;
        BindingCommand vmRandomTopicClick;
        BindingCommand vmVipClick;

        // The mask 0x7ef covers every bit except 0x10, the inputBar bit. When only 0x10 is set,
        // all locals take their null or false defaults here. No apply block below runs in that
        // case, because none of their masks include 0x10.
        if ((dirtyFlags & 0x7efL) != 0) {
            // Commands are fetched only on a new model (0x200) or a full invalidate (0x400). A
            // header or list change leaves them untouched. A null model yields null commands for
            // every setClick call below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                vmTabSceneClick = viewModel.tabSceneClick;
                vmSentenceClick = viewModel.sentenceClick;
                vmClassStudyClick = viewModel.classStudyClick;
                vmRandomTopicClick = viewModel.randomTopicClick;
                vmTabThemeClick = viewModel.tabThemeClick;
                vmWordBookClick = viewModel.wordBookClick;
                vmTabSpokenClick = viewModel.tabSpokenClick;
                vmTranslateClick = viewModel.translateClick;
                vmWordPhoneticClick = viewModel.wordPhoneticClick;
                vmOnCloseSceneClick = viewModel.onCloseSceneClick;
                vmCenterClick = viewModel.centerClick;
                vmVipClick = viewModel.vipClick;
            } else {
                vmOnCloseSceneClick = null;
                vmCenterClick = null;
                vmTabSceneClick = null;
                vmClassStudyClick = null;
                vmRandomTopicClick = null;
                vmWordPhoneticClick = null;
                vmSentenceClick = null;
                vmTabSpokenClick = null;
                vmTranslateClick = null;
                vmTabThemeClick = null;
                vmWordBookClick = null;
                vmVipClick = null;
            }
            // The mask 0x685 groups header (0x1), headerDrawable (0x4), isHeaderCircle (0x80),
            // viewModel and invalidate, because setImage needs all three values at once. For
            // example, when only header changes, 0x1 & 0x685 is non-zero and all three are
            // re-read.
            if ((dirtyFlags & 0x685L) != 0) {
                ObservableField<Boolean> isHeaderCircle;
                ObservableField<Drawable> header;
                ObservableField<String> headerDrawable;
                if (viewModel != null) {
                    // read viewModel.header
                    header = viewModel.header;
                    // read viewModel.headerDrawable
                    headerDrawable = viewModel.headerDrawable;
                    // read viewModel.isHeaderCircle
                    isHeaderCircle = viewModel.isHeaderCircle;
                } else {
                    header = null;
                    headerDrawable = null;
                    isHeaderCircle = null;
                }
                // Re-registering under the same local id moves the listener to the current field
                // object. With null, the listener is detached, so an old model's fields stop
                // triggering rebinds.
                updateRegistration(0, header);
                updateRegistration(2, headerDrawable);
                updateRegistration(7, isHeaderCircle);

                if (header != null) {
                    // read viewModel.header.get()
                    vmHeaderGetValue = header.get();
                } else {
                    vmHeaderGetValue = null;
                }
                if (headerDrawable != null) {
                    // read viewModel.headerDrawable.get()
                    vmHeaderDrawableGetValue = headerDrawable.get();
                } else {
                    vmHeaderDrawableGetValue = null;
                }
                // read viewModel.isHeaderCircle.get()
                vmIsHeaderCircle = ViewDataBinding.safeUnbox(isHeaderCircle != null ? isHeaderCircle.get() : null);
            } else {
                vmHeaderGetValue = null;
                vmHeaderDrawableGetValue = null;
                vmIsHeaderCircle = false;
            }
            // The mask 0x602 means VIP visibility is refreshed on its own field change (0x2), a
            // new model or a full invalidate.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> isVisibleVipPro;
                if (viewModel != null) {
                    // read viewModel.isVisibleVipPro
                    isVisibleVipPro = viewModel.isVisibleVipPro;
                } else {
                    isVisibleVipPro = null;
                }
                updateRegistration(1, isVisibleVipPro);
                // read viewModel.isVisibleVipPro.get()
                vmIsVisibleVipPro = ViewDataBinding.safeUnbox(isVisibleVipPro != null ? isVisibleVipPro.get() : null);
            } else {
                vmIsVisibleVipPro = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> isFloatButtonOpen;
                if (viewModel != null) {
                    // read viewModel.isFloatButtonOpen
                    isFloatButtonOpen = viewModel.isFloatButtonOpen;
                } else {
                    isFloatButtonOpen = null;
                }
                updateRegistration(3, isFloatButtonOpen);
                // read viewModel.isFloatButtonOpen.get()
                vmIsFloatButtonOpen = ViewDataBinding.safeUnbox(isFloatButtonOpen != null ? isFloatButtonOpen.get() : null);
            } else {
                vmIsFloatButtonOpen = false;
            }
            // The mask 0x620 tracks isScene, which controls whether the close-scene image
            // (mboundView3) is visible.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> isScene;
                if (viewModel != null) {
                    // read viewModel.isScene
                    isScene = viewModel.isScene;
                } else {
                    isScene = null;
                }
                updateRegistration(5, isScene);
                // read viewModel.isScene.get()
                vmIsScene = ViewDataBinding.safeUnbox(isScene != null ? isScene.get() : null);
            } else {
                vmIsScene = false;
            }
            // The mask 0x640 ties itemBinding to the list bit. itemBinding is re-read together
            // with the list even though it is not observed itself.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    observableList = viewModel.observableList;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                // The list is registered but not read here. The list object itself is handed to
                // the adapter, which watches its contents.
                updateRegistration(6, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            // The mask 0x700 tracks the floating menu visibility flag (0x100) along with viewModel
            // and invalidate.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Boolean> isVisibleFloatMenuButton;
                if (viewModel != null) {
                    // read viewModel.isVisibleFloatMenuButton
                    isVisibleFloatMenuButton = viewModel.isVisibleFloatMenuButton;
                } else {
                    isVisibleFloatMenuButton = null;
                }
                updateRegistration(8, isVisibleFloatMenuButton);
                // read viewModel.isVisibleFloatMenuButton.get()
                vmIsVisibleFloatMenuButton = ViewDataBinding.safeUnbox(isVisibleFloatMenuButton != null ? isVisibleFloatMenuButton.get()
                        : null);
            } else {
                vmIsVisibleFloatMenuButton = false;
            }
        } else {
            vmClassStudyClick = null;
            vmWordPhoneticClick = null;
            vmWordBookClick = null;
            vmOnCloseSceneClick = null;
            vmVipClick = null;
            vmTranslateClick = null;
            vmSentenceClick = null;
            vmTabSceneClick = null;
            vmTabSpokenClick = null;
            vmTabThemeClick = null;
            vmCenterClick = null;
            vmRandomTopicClick = null;
            vmIsScene = false;
            vmIsHeaderCircle = false;
            vmHeaderGetValue = null;
            vmHeaderDrawableGetValue = null;
            vmIsVisibleVipPro = false;
            vmIsFloatButtonOpen = false;
            vmIsVisibleFloatMenuButton = false;
            itemBinding = null;
            observableList = null;
        }
        // Runs on a new model or a full invalidate. It rewires all twelve click targets and passes
        // the same ChatViewModel into the input box binding.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.setClick(this.tabScene, vmTabSceneClick, false, null);
            BindingAdapters.setClick(this.tabSpoken, vmTabSpokenClick, false, null);
            BindingAdapters.setClick(this.tabTheme, vmTabThemeClick, false, null);
            BindingAdapters.setClick(this.center, vmCenterClick, false, null);
            BindingAdapters.setClick(this.randomTopic, vmRandomTopicClick, false, null);
            BindingAdapters.setClick(this.sentence, vmSentenceClick, false, null);
            BindingAdapters.setClick(this.translate, vmTranslateClick, false, null);
            BindingAdapters.setClick(this.wordBook, vmWordBookClick, false, null);
            BindingAdapters.setClick(this.wordPhonetic, vmWordPhoneticClick, false, null);
            BindingAdapters.setClick(this.mboundView1, vmVipClick, false, null);
            BindingAdapters.setClick(this.mboundView2, vmClassStudyClick, false, null);
            BindingAdapters.setClick(this.mboundView3, vmOnCloseSceneClick, false, null);
            // The input box binding receives the whole ChatViewModel, not a sub-model, so both
            // layouts read from one object.
            this.inputBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            BindingAdapters.setVisible(this.floatMenu, vmIsVisibleFloatMenuButton);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The floating menu's expanded state follows isFloatButtonOpen. Its visibility is set
            // separately, from a different field.
            FloatingMenuUtils.setMenuExpanded(this.floatMenu, vmIsFloatButtonOpen);
        }
        // The mask here is only 0x400, so the item animator is cleared and a new linear layout
        // manager is installed only by invalidateAll. Replacing the view model keeps the existing
        // layout manager.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, LayoutManagers.createLinearLayoutManager());
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Re-binds the adapter whenever the list or itemBinding may have changed. With a null
            // model, both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, vmIsVisibleVipPro);
        }
        if ((dirtyFlags & 0x685L) != 0) {
            // The header image gets the drawable, the string value, the circle flag and two zero
            // arguments together. A change to any one of the three observed values repeats the
            // whole call.
            ImageBindingAdapters.setImage(this.mboundView2, vmHeaderDrawableGetValue, vmHeaderGetValue, vmIsHeaderCircle, 0, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, vmIsScene);
        }
        // Runs the input box's own pending bindings at the end of every pass, after its view model
        // has been set above.
        executeBindingsOn(inputBar);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): isVisibleVipPro
        flag 2 (0x4L): headerDrawable
        flag 3 (0x8L): isFloatButtonOpen
        flag 4 (0x10L): inputBar
        flag 5 (0x20L): isScene
        flag 6 (0x40L): observableList
        flag 7 (0x80L): isHeaderCircle
        flag 8 (0x100L): isVisibleFloatMenuButton
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
