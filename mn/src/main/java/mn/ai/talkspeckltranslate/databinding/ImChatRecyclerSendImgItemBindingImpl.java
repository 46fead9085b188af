/*
 * Binds one chat row that shows a scene image, a title and a description taken from the view
 * model's current message. setViewModel, or a change to the observed currentMessage field, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, walks from viewModel to currentMessage to the ChatMessage, and writes the image
 * URL and texts into the views.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.db.table.ChatMessage;

public class ImChatRecyclerSendImgItemBindingImpl extends ImChatRecyclerSendImgItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public final ConstraintLayout mboundView0;
	public final TextView messageView;
	// dirty flags: 0x1 currentMessage, 0x4 viewModel, 0x8 rebind everything
	public long mDirtyFlags = -1L;

	public ImChatRecyclerSendImgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a five-slot array, indices 0 to 4; no includes and no id map are used.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public ImChatRecyclerSendImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 1 reserves one observable slot, slot 0, which executeBindings registers
		// for currentMessage.
		super(bindingComponent, root, 1
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			, (TextView) bindings[3]
			);
		this.imageView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.messageView = (TextView) bindings[4];
		this.messageView.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x8 lies inside the 0xd mask in executeBindings, so the
				// next pass rewrites every view.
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
		// Any id other than 2 or 5 returns false, so the caller knows this layout has no such
		// variable.
		if (2 == variableId) {
			setLongClickListener((View.OnLongClickListener) variable);
		}
		else if (5 == variableId) {
			setViewModel((ChatItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLongClickListener(View.OnLongClickListener LongClickListener) {
		this.mLongClickListener = LongClickListener;
	}
	public void setViewModel(ChatItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 makes the next pass re-read currentMessage from the new view model and move
			// the slot-0 registration onto it.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCurrentMessage((ObservableField) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelCurrentMessage(ObservableField ViewModelCurrentMessage, int fieldId) {
		// Only fieldId 0, sent when the field's value is replaced, sets 0x1 and returns true,
		// which makes the binding schedule a rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing under the lock means a change arriving while views are written
			// sets fresh bits and brings another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelCurrentMessageSubtitle = null;
		ChatMessage viewModelCurrentMessageGet = null;
		String viewModelCurrentMessageSceneImageUrl = null;
		ObservableField viewModelCurrentMessage = null;
		ChatItemViewModel viewModel = mViewModel;
		String viewModelCurrentMessageSceneTitle = null;

		// 0xd is 0x1 | 0x4 | 0x8, so any dirty reason re-reads the whole chain; a new message
		// alone gives 0x1 & 0xd = 0x1, non-zero.
		if ((dirtyFlags & 0xdL) != 0) {


				if (viewModel != null) {
					// read viewModel.currentMessage
					viewModelCurrentMessage = viewModel.currentMessage;
				}
				// Called even with null, so a previous view model's field stops feeding this
				// binding.
				updateRegistration(0, viewModelCurrentMessage);


				if (viewModelCurrentMessage != null) {
					// read viewModel.currentMessage.get()
					viewModelCurrentMessageGet = (ChatMessage) viewModelCurrentMessage.get();
				}


				// With a null view model, field or message all three strings stay null, so the
				// views are reset rather than keeping an older row's content.
				if (viewModelCurrentMessageGet != null) {
					// read viewModel.currentMessage.get().sceneImageUrl
					viewModelCurrentMessageSceneImageUrl = viewModelCurrentMessageGet.getSceneImageUrl();
					// read viewModel.currentMessage.get().sceneDesc
					viewModelCurrentMessageSubtitle = viewModelCurrentMessageGet.getSceneDesc();
					// read viewModel.currentMessage.get().sceneTitle
					viewModelCurrentMessageSceneTitle = viewModelCurrentMessageGet.getSceneTitle();
				}
		}
		if ((dirtyFlags & 0xdL) != 0) {

			ImageBindingAdapters.loadImage(this.imageView, viewModelCurrentMessageSceneImageUrl, null, false, 0, 0);
			// messageView and subtitleView both show the scene description.
			TextViewBindingAdapter.setText(this.messageView, viewModelCurrentMessageSubtitle);
			TextViewBindingAdapter.setText(this.titleView, viewModelCurrentMessageSceneTitle);
			TextViewBindingAdapter.setText(this.subtitleView, viewModelCurrentMessageSubtitle);
		}
	}
}
