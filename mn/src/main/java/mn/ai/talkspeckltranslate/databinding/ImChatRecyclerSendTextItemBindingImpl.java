/*
 * Binds a sent-text chat row to a ChatItemViewModel: message text with highlighted words and word
 * selection, grammar text and score, total score, avatar, speak and play icons, loading indicators
 * and nine click or long-click commands. Each of 18 observables on the view model, 17
 * ObservableFields and the wrongWords ObservableList, is registered in its own slot n, and a
 * change there sets dirty bit 1 << n. setViewModel and invalidateAll set the two bits above those,
 * which every mask includes. executeBindings takes and clears the bits under the lock, re-reads
 * only the observables whose masks match, then writes only the views those values feed.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.item.ChatItemViewModel;

import com.github.ybq.android.spinkit.SpinKitView;

import bindingadapter.BindingAdapters;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.R;

import command.BindingCommand;

import app.ui.text.TextViewHelper;


public class ImChatRecyclerSendTextItemBindingImpl extends ImChatRecyclerSendTextItemBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views found by resource id instead of binding tag; each value is the slot mapBindings
		// fills, so R.id.guideline lands in bindings[18] and reaches the base constructor as the
		// Guideline, and the thirteen entries cover slots 18 to 30.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline, 18);
		sViewsWithIds.put(R.id.card_content, 19);
		sViewsWithIds.put(R.id.content, 20);
		sViewsWithIds.put(R.id.title_ll, 21);
		sViewsWithIds.put(R.id.mark_iv, 22);
		sViewsWithIds.put(R.id.play_pg, 23);
		sViewsWithIds.put(R.id.tv_send_text, 24);
		sViewsWithIds.put(R.id.tags_rv, 25);
		sViewsWithIds.put(R.id.evaluateGroup, 26);
		sViewsWithIds.put(R.id.gradeView, 27);
		sViewsWithIds.put(R.id.failIv, 28);
		sViewsWithIds.put(R.id.avatarView, 29);
		sViewsWithIds.put(R.id.emoji_view, 30);
	}

	// dirty flags: bits 0x1..0x20000 follow the observed fields, 0x40000 viewModel, 0x80000 rebind everything
	public long mDirtyFlags = -1L;
	/**
	 * Views kept here because executeBindings drives them: mboundView14 and mboundView6 get click
	 * commands, the groups mboundView15 and mboundView8 follow evaluated and grammarShown,
	 * mboundView7 shows the avatar and mboundView9 follows grammarLoading.
	 */
	public final ConstraintLayout mboundView0;
	public final ConstraintLayout mboundView14;
	public final Group mboundView15;
	public final ConstraintLayout mboundView6;
	public final ImageView mboundView7;
	public final Group mboundView8;
	public final SpinKitView mboundView9;

	public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 31 slots, indices 0 to 30; the top thirteen are filled through the id map above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
	}
	public ImChatRecyclerSendTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 18 gives observable slots 0 to 17, matching the eighteen cases in
		// onFieldChange.
		super(bindingComponent, root, 18
			, (ConstraintLayout) bindings[19]
			, (ConstraintLayout) bindings[12]
			, (SpinKitView) bindings[2]
			, (ImageView) bindings[13]
			, (ImageView) bindings[4]
			, (Guideline) bindings[18]
			, (View) bindings[20]
			, (View) bindings[23]
			, (View) bindings[22]
			, (ConstraintLayout) bindings[1]
			, (ImageView) bindings[30]
			, (TextView) bindings[21]
			, (TextView) bindings[5]
			, (TextView) bindings[27]
			, (TextView) bindings[11]
			, (TextView) bindings[24]
			, (GetWordTextView) bindings[10]
			, (TextView) bindings[17]
			, (TextView) bindings[29]
			, (GetWordTextView) bindings[3]
			, (View) bindings[28]
			, (TextView) bindings[25]
			, (View) bindings[26]
			, (TextView) bindings[16]
			);
		// Each captured view's binding tag is cleared, and setRootTag then tags the root with this
		// binding.
		this.optimizeLayout.setTag(null);
		this.audioLoadingView.setTag(null);
		this.speakIconView.setTag(null);
		this.playIconView.setTag(null);
		this.messageLayout.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView14 = (ConstraintLayout) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (Group) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView6 = (ConstraintLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (ImageView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (Group) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (SpinKitView) bindings[9];
		this.mboundView9.setTag(null);
		this.grammarView.setTag(null);
		this.playAiVoiceView.setTag(null);
		this.grammarTextView.setTag(null);
		this.grammarScoreView.setTag(null);
		this.messageTextView.setTag(null);
		this.totalScoreView.setTag(null);
		setRootTag(root);
		// invalidateAll here makes the first pass bind every view and command.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs; 0x80000 is part of every mask in executeBindings, so
				// the next pass re-reads all 18 slots and rebinds all nine commands.
				mDirtyFlags = 0x80000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including ones that arrived after the last pass began, counts as
			// pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 5 is the only variable this layout accepts; any other id returns false.
		if (5 == variableId) {
			setViewModel((ChatItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(ChatItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x40000 and 0x80000 form the 0xc0000 part of every mask, so a new view model
			// re-reads everything and moves each registration onto the new object's observables.
			mDirtyFlags |= 0x40000L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot n goes to the handler that sets bit 1 << n, for example slot 9 (totalScore) sets
		// 0x200 and slot 17 (playIcon) sets 0x20000; an unknown slot returns false and causes no
		// rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelGrammarScore((ObservableField) object, fieldId);
			case 1 :
				return onChangeViewModelCurrentMessage((ObservableField) object, fieldId);
			case 2 :
				return onChangeViewModelWordDialogReady((ObservableField) object, fieldId);
			case 3 :
				return onChangeViewModelEvaluated((ObservableField) object, fieldId);
			case 4 :
				return onChangeViewModelGrammarText((ObservableField) object, fieldId);
			case 5 :
				return onChangeViewModelGrammarLoading((ObservableField) object, fieldId);
			case 6 :
				return onChangeViewModelSpeakLoading((ObservableField) object, fieldId);
			case 7 :
				return onChangeViewModelWordLookupActive((ObservableField) object, fieldId);
			case 8 :
				return onChangeViewModelPlaying((ObservableField) object, fieldId);
			case 9 :
				return onChangeViewModelTotalScore((ObservableField) object, fieldId);
			case 10 :
				return onChangeViewModelSpeakIcon((ObservableField) object, fieldId);
			case 11 :
				return onChangeViewModelWrongWords((ObservableList) object, fieldId);
			case 12 :
				return onChangeViewModelText((ObservableField) object, fieldId);
			case 13 :
				return onChangeViewModelGrammarShown((ObservableField) object, fieldId);
			case 14 :
				return onChangeViewModelAvatarIcon((ObservableField) object, fieldId);
			case 15 :
				return onChangeViewModelVoicePaused((ObservableField) object, fieldId);
			case 16 :
				return onChangeViewModelAudioMode((ObservableField) object, fieldId);
			case 17 :
				return onChangeViewModelPlayIcon((ObservableField) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelGrammarScore(ObservableField ViewModelGrammarScore, int fieldId) {
		// Only fieldId 0, sent when the observable's value as a whole changes, marks the row dirty
		// and returns true; every handler below keeps this rule with its own bit.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelCurrentMessage(ObservableField ViewModelCurrentMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelWordDialogReady(ObservableField ViewModelWordDialogReady, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelEvaluated(ObservableField ViewModelEvaluated, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelGrammarText(ObservableField ViewModelGrammarText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelGrammarLoading(ObservableField ViewModelGrammarLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelSpeakLoading(ObservableField ViewModelSpeakLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelWordLookupActive(ObservableField ViewModelWordLookupActive, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelPlaying(ObservableField ViewModelPlaying, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelTotalScore(ObservableField ViewModelTotalScore, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelSpeakIcon(ObservableField ViewModelSpeakIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	/**
	 * The list follows the same pattern with bit 0x800, but executeBindings never reads a value
	 * from it and hands the list object itself to highlightWords.
	 */
	public final boolean onChangeViewModelWrongWords(ObservableList ViewModelWrongWords, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelText(ObservableField ViewModelText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelGrammarShown(ObservableField ViewModelGrammarShown, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelAvatarIcon(ObservableField ViewModelAvatarIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelVoicePaused(ObservableField ViewModelVoicePaused, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelAudioMode(ObservableField ViewModelAudioMode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelPlayIcon(ObservableField ViewModelPlayIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing under the lock means a change that lands while views are being
			// written sets new bits and brings another pass rather than being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The view model is read once into a local, so the whole pass works from the same object
		// even if setViewModel runs meanwhile.
		ChatItemViewModel viewModel = mViewModel;
		BindingCommand viewModelOptimizeCommand = null;
		BindingCommand viewModelLookWordCommand = null;
		BindingCommand viewModelShowMenuCommand = null;
		BindingCommand viewModelReadTextCommand = null;
		BindingCommand viewModelPlayAiVoiceCommand = null;
		BindingCommand viewModelOptimizeSentenceCommand = null;
		BindingCommand viewModelWordClickCommand = null;
		BindingCommand viewModelStopVoiceCommand = null;
		BindingCommand viewModelGrammarCommand = null;
		ObservableField viewModelGrammarScore = null;
		String viewModelGrammarScoreGet = null;
		ObservableField viewModelCurrentMessage = null;
		ChatMessage viewModelCurrentMessageGet = null;
		boolean viewModelCurrentMessageGetIsAudio = false;
		ObservableField viewModelWordDialogReady = null;
		boolean viewModelWordDialogReadyGet = false;
		ObservableField viewModelEvaluated = null;
		boolean viewModelEvaluatedGet = false;
		ObservableField viewModelGrammarText = null;
		String viewModelGrammarTextGet = null;
		ObservableField viewModelGrammarLoading = null;
		boolean viewModelGrammarLoadingGet = false;
		ObservableField viewModelSpeakLoading = null;
		boolean viewModelSpeakLoadingGet = false;
		ObservableField viewModelWordLookupActive = null;
		boolean viewModelWordLookupActiveGet = false;
		ObservableField viewModelPlaying = null;
		boolean viewModelPlayingGet = false;
		ObservableField viewModelTotalScore = null;
		String viewModelTotalScoreGet = null;
		ObservableField viewModelSpeakIcon = null;
		Drawable viewModelSpeakIconGet = null;
		ObservableList viewModelWrongWords = null;
		ObservableField viewModelText = null;
		String viewModelTextGet = null;
		ObservableField viewModelGrammarShown = null;
		boolean viewModelGrammarShownGet = false;
		ObservableField viewModelAvatarIcon = null;
		Drawable viewModelAvatarIconGet = null;
		ObservableField viewModelVoicePaused = null;
		boolean viewModelVoicePausedGet = false;
		ObservableField viewModelAudioMode = null;
		boolean viewModelAudioModeGet = false;
		ObservableField viewModelPlayIcon = null;
		Drawable viewModelPlayIconGet = null;

		// 0xfffff spans all 20 bits: the 18 slot bits, the view model bit and the rebind-all bit.
		if ((dirtyFlags & 0xfffffL) != 0) {

			// The nine commands are plain fields read only under 0xc0000, so putting a new command
			// object on the same view model has no effect until setViewModel or invalidateAll runs
			// again; in a pass caused only by a field these locals stay null but are not applied
			// either.
			if ((dirtyFlags & 0xc0000L) != 0) {

				if (viewModel != null) {
					viewModelOptimizeCommand = viewModel.optimizeCommand;
					viewModelShowMenuCommand = viewModel.showMenuCommand;
					viewModelGrammarCommand = viewModel.grammarCommand;
					viewModelLookWordCommand = viewModel.lookWordCommand;
					viewModelPlayAiVoiceCommand = viewModel.playAiVoiceCommand;
					viewModelReadTextCommand = viewModel.readTextCommand;
					viewModelOptimizeSentenceCommand = viewModel.optimizeSentenceCommand;
					viewModelWordClickCommand = viewModel.wordClickCommand;
					viewModelStopVoiceCommand = viewModel.stopVoiceCommand;
				}
			}
			if ((dirtyFlags & 0xc0001L) != 0) {

				if (viewModel != null) {
					// read viewModel.grammarScore
					viewModelGrammarScore = viewModel.grammarScore;
				}
				// Registering here, even with null, ties slot 0 to the current view model's
				// grammarScore and drops any earlier one; every block below does the same for its
				// own slot.
				updateRegistration(0, viewModelGrammarScore);


				if (viewModelGrammarScore != null) {
					// read viewModel.grammarScore.get()
					viewModelGrammarScoreGet = (String) viewModelGrammarScore.get();
				}
			}
			// currentMessage is used only for isAudio; the text shown comes from viewModel.text
			// instead.
			if ((dirtyFlags & 0xc0002L) != 0) {

				if (viewModel != null) {
					// read viewModel.currentMessage
					viewModelCurrentMessage = viewModel.currentMessage;
				}
				updateRegistration(1, viewModelCurrentMessage);


				if (viewModelCurrentMessage != null) {
					// read viewModel.currentMessage.get()
					viewModelCurrentMessageGet = (ChatMessage) viewModelCurrentMessage.get();
				}


				// A null view model, field or message leaves isAudio false, and that false goes to
				// setVisibleIf for playIconView.
				if (viewModelCurrentMessageGet != null) {
					// read viewModel.currentMessage.get().isAudio
					viewModelCurrentMessageGetIsAudio = viewModelCurrentMessageGet.getIsAudio();
				}
			}
			// Boolean observables are read through safeUnbox, so a null view model, field or
			// stored value all count as false.
			if ((dirtyFlags & 0xc0004L) != 0) {

				if (viewModel != null) {
					// read viewModel.wordDialogReady
					viewModelWordDialogReady = viewModel.wordDialogReady;
				}
				updateRegistration(2, viewModelWordDialogReady);


				// read viewModel.wordDialogReady.get()
				viewModelWordDialogReadyGet = ViewDataBinding.safeUnbox(viewModelWordDialogReady != null ? (Boolean) viewModelWordDialogReady.get() : null);
			}
			if ((dirtyFlags & 0xc0008L) != 0) {

				if (viewModel != null) {
					// read viewModel.evaluated
					viewModelEvaluated = viewModel.evaluated;
				}
				updateRegistration(3, viewModelEvaluated);


				// read viewModel.evaluated.get()
				viewModelEvaluatedGet = ViewDataBinding.safeUnbox(viewModelEvaluated != null ? (Boolean) viewModelEvaluated.get() : null);
			}
			if ((dirtyFlags & 0xc0010L) != 0) {

				if (viewModel != null) {
					// read viewModel.grammarText
					viewModelGrammarText = viewModel.grammarText;
				}
				updateRegistration(4, viewModelGrammarText);


				if (viewModelGrammarText != null) {
					// read viewModel.grammarText.get()
					viewModelGrammarTextGet = (String) viewModelGrammarText.get();
				}
			}
			if ((dirtyFlags & 0xc0020L) != 0) {

				if (viewModel != null) {
					// read viewModel.grammarLoading
					viewModelGrammarLoading = viewModel.grammarLoading;
				}
				updateRegistration(5, viewModelGrammarLoading);


				// read viewModel.grammarLoading.get()
				viewModelGrammarLoadingGet = ViewDataBinding.safeUnbox(viewModelGrammarLoading != null ? (Boolean) viewModelGrammarLoading.get() : null);
			}
			if ((dirtyFlags & 0xc0040L) != 0) {

				if (viewModel != null) {
					// read viewModel.speakLoading
					viewModelSpeakLoading = viewModel.speakLoading;
				}
				updateRegistration(6, viewModelSpeakLoading);


				// read viewModel.speakLoading.get()
				viewModelSpeakLoadingGet = ViewDataBinding.safeUnbox(viewModelSpeakLoading != null ? (Boolean) viewModelSpeakLoading.get() : null);
			}
			// wordLookupActive drives word selection on messageTextView, while wordDialogReady
			// above drives it on grammarTextView.
			if ((dirtyFlags & 0xc0080L) != 0) {

				if (viewModel != null) {
					// read viewModel.wordLookupActive
					viewModelWordLookupActive = viewModel.wordLookupActive;
				}
				updateRegistration(7, viewModelWordLookupActive);


				// read viewModel.wordLookupActive.get()
				viewModelWordLookupActiveGet = ViewDataBinding.safeUnbox(viewModelWordLookupActive != null ? (Boolean) viewModelWordLookupActive.get() : null);
			}
			if ((dirtyFlags & 0xc0100L) != 0) {

				if (viewModel != null) {
					// read viewModel.playing
					viewModelPlaying = viewModel.playing;
				}
				updateRegistration(8, viewModelPlaying);


				// read viewModel.playing.get()
				viewModelPlayingGet = ViewDataBinding.safeUnbox(viewModelPlaying != null ? (Boolean) viewModelPlaying.get() : null);
			}
			// Worked case: totalScore.set on the bound view model fires slot 9, dirty becomes
			// 0x200, and of all masks only 0xc0200 matches, so this block and the totalScoreView
			// setText at the end are the only work done.
			if ((dirtyFlags & 0xc0200L) != 0) {

				if (viewModel != null) {
					// read viewModel.totalScore
					viewModelTotalScore = viewModel.totalScore;
				}
				updateRegistration(9, viewModelTotalScore);


				if (viewModelTotalScore != null) {
					// read viewModel.totalScore.get()
					viewModelTotalScoreGet = (String) viewModelTotalScore.get();
				}
			}
			if ((dirtyFlags & 0xc0400L) != 0) {

				if (viewModel != null) {
					// read viewModel.speakIcon
					viewModelSpeakIcon = viewModel.speakIcon;
				}
				updateRegistration(10, viewModelSpeakIcon);


				if (viewModelSpeakIcon != null) {
					// read viewModel.speakIcon.get()
					viewModelSpeakIconGet = (Drawable) viewModelSpeakIcon.get();
				}
			}
			// Only registered, not read: the list is passed whole to highlightWords later.
			if ((dirtyFlags & 0xc0800L) != 0) {

				if (viewModel != null) {
					// read viewModel.wrongWords
					viewModelWrongWords = viewModel.wrongWords;
				}
				updateRegistration(11, viewModelWrongWords);
			}
			if ((dirtyFlags & 0xc1000L) != 0) {

				if (viewModel != null) {
					// read viewModel.text
					viewModelText = viewModel.text;
				}
				updateRegistration(12, viewModelText);


				if (viewModelText != null) {
					// read viewModel.text.get()
					viewModelTextGet = (String) viewModelText.get();
				}
			}
			if ((dirtyFlags & 0xc2000L) != 0) {

				if (viewModel != null) {
					// read viewModel.grammarShown
					viewModelGrammarShown = viewModel.grammarShown;
				}
				updateRegistration(13, viewModelGrammarShown);


				// read viewModel.grammarShown.get()
				viewModelGrammarShownGet = ViewDataBinding.safeUnbox(viewModelGrammarShown != null ? (Boolean) viewModelGrammarShown.get() : null);
			}
			if ((dirtyFlags & 0xc4000L) != 0) {

				if (viewModel != null) {
					// read viewModel.avatarIcon
					viewModelAvatarIcon = viewModel.avatarIcon;
				}
				updateRegistration(14, viewModelAvatarIcon);


				if (viewModelAvatarIcon != null) {
					// read viewModel.avatarIcon.get()
					viewModelAvatarIconGet = (Drawable) viewModelAvatarIcon.get();
				}
			}
			if ((dirtyFlags & 0xc8000L) != 0) {

				if (viewModel != null) {
					// read viewModel.voicePaused
					viewModelVoicePaused = viewModel.voicePaused;
				}
				updateRegistration(15, viewModelVoicePaused);


				// read viewModel.voicePaused.get()
				viewModelVoicePausedGet = ViewDataBinding.safeUnbox(viewModelVoicePaused != null ? (Boolean) viewModelVoicePaused.get() : null);
			}
			// 0xd0000 is 0x10000 (audioMode, slot 16) plus 0xc0000; the playIcon mask 0xe0000
			// below likewise adds 0x20000 for slot 17.
			if ((dirtyFlags & 0xd0000L) != 0) {

				if (viewModel != null) {
					// read viewModel.audioMode
					viewModelAudioMode = viewModel.audioMode;
				}
				updateRegistration(16, viewModelAudioMode);


				// read viewModel.audioMode.get()
				viewModelAudioModeGet = ViewDataBinding.safeUnbox(viewModelAudioMode != null ? (Boolean) viewModelAudioMode.get() : null);
			}
			if ((dirtyFlags & 0xe0000L) != 0) {

				if (viewModel != null) {
					// read viewModel.playIcon
					viewModelPlayIcon = viewModel.playIcon;
				}
				updateRegistration(17, viewModelPlayIcon);


				if (viewModelPlayIcon != null) {
					// read viewModel.playIcon.get()
					viewModelPlayIconGet = (Drawable) viewModelPlayIcon.get();
				}
			}
		}
		// From here on each write is guarded by the same mask as the read feeding it, so a view is
		// touched only when its source may have changed, and after setViewModel or invalidateAll
		// every write runs.
		if ((dirtyFlags & 0xc0000L) != 0) {

			BindingAdapters.bindCommand(this.optimizeLayout, viewModelOptimizeCommand, false, null);
			// playIconView takes its click from stopVoiceCommand, visibility from isAudio,
			// drawable from playIcon and its voice animation from playing, each under its own mask.
			BindingAdapters.bindCommand(this.playIconView, viewModelStopVoiceCommand, false, null);
			// messageLayout takes showMenuCommand as a long click, not through bindCommand.
			BindingAdapters.bindLongClick(this.messageLayout, viewModelShowMenuCommand);
			BindingAdapters.bindCommand(this.mboundView14, viewModelOptimizeSentenceCommand, false, null);
			BindingAdapters.bindCommand(this.mboundView6, viewModelReadTextCommand, false, null);
			BindingAdapters.bindCommand(this.grammarView, viewModelGrammarCommand, false, null);
			BindingAdapters.bindCommand(this.playAiVoiceView, viewModelPlayAiVoiceCommand, false, null);
			// The two word-click bindings use different commands: lookWordCommand on
			// grammarTextView and wordClickCommand on messageTextView.
			TextViewHelper.bindWordClickListener(this.grammarTextView, viewModelLookWordCommand);
			TextViewHelper.bindWordClickListener(this.messageTextView, viewModelWordClickCommand);
		}
		if ((dirtyFlags & 0xd0000L) != 0) {

			// audioLoadingView visibility follows audioMode.
			BindingAdapters.setVisibleIf(this.audioLoadingView, viewModelAudioModeGet);
		}
		if ((dirtyFlags & 0xc0400L) != 0) {

			// speakIconView gets its drawable from speakIcon and its enabled state from
			// speakLoading under separate masks, so a change to one leaves the other setting
			// untouched.
			ImageBindingAdapters.setImageDrawable(this.speakIconView, viewModelSpeakIconGet);
		}
		if ((dirtyFlags & 0xc0040L) != 0) {

			ImageBindingAdapters.setImageEnabled(this.speakIconView, viewModelSpeakLoadingGet);
		}
		if ((dirtyFlags & 0xc0002L) != 0) {

			BindingAdapters.setVisibleIf(this.playIconView, viewModelCurrentMessageGetIsAudio);
		}
		if ((dirtyFlags & 0xe0000L) != 0) {

			ImageBindingAdapters.setImageDrawable(this.playIconView, viewModelPlayIconGet);
		}
		if ((dirtyFlags & 0xc0100L) != 0) {

			ImageBindingAdapters.setImageEnabled(this.playIconView, viewModelPlayingGet);
		}
		if ((dirtyFlags & 0xc0008L) != 0) {

			// The groups mboundView15 and mboundView8 go through setVisible with evaluated and
			// grammarShown, while the single views use setVisibleIf.
			BindingAdapters.setVisible(this.mboundView15, viewModelEvaluatedGet);
		}
		if ((dirtyFlags & 0xc4000L) != 0) {

			// The avatar view's drawable comes from avatarIcon and its enabled state from
			// voicePaused.
			ImageBindingAdapters.setImageDrawable(this.mboundView7, viewModelAvatarIconGet);
		}
		if ((dirtyFlags & 0xc8000L) != 0) {

			ImageBindingAdapters.setImageEnabled(this.mboundView7, viewModelVoicePausedGet);
		}
		if ((dirtyFlags & 0xc2000L) != 0) {

			BindingAdapters.setVisible(this.mboundView8, viewModelGrammarShownGet);
		}
		if ((dirtyFlags & 0xc0020L) != 0) {

			BindingAdapters.setVisibleIf(this.mboundView9, viewModelGrammarLoadingGet);
		}
		if ((dirtyFlags & 0xc0004L) != 0) {

			// When wordDialogReady and grammarText change in the same pass, startWordSelect runs
			// on grammarTextView before the new text is set.
			TextViewHelper.startWordSelect(this.grammarTextView, viewModelWordDialogReadyGet);
		}
		if ((dirtyFlags & 0xc0010L) != 0) {

			TextViewBindingAdapter.setText(this.grammarTextView, viewModelGrammarTextGet);
		}
		if ((dirtyFlags & 0xc0001L) != 0) {

			// grammarScoreView and totalScoreView take the score strings as stored, with no
			// formatting in this class.
			TextViewBindingAdapter.setText(this.grammarScoreView, viewModelGrammarScoreGet);
		}
		// For messageTextView the order within one pass is highlightWords, then setText, then
		// startWordSelect, whenever their bits are dirty together, as after setViewModel.
		if ((dirtyFlags & 0xc0800L) != 0) {

			TextViewHelper.highlightWords(this.messageTextView, viewModelWrongWords);
		}
		if ((dirtyFlags & 0xc1000L) != 0) {

			TextViewBindingAdapter.setText(this.messageTextView, viewModelTextGet);
		}
		if ((dirtyFlags & 0xc0080L) != 0) {

			TextViewHelper.startWordSelect(this.messageTextView, viewModelWordLookupActiveGet);
		}
		if ((dirtyFlags & 0xc0200L) != 0) {

			TextViewBindingAdapter.setText(this.totalScoreView, viewModelTotalScoreGet);
		}
	}
}
