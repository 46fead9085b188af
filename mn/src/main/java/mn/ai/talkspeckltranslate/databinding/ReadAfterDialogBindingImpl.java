/*
 * Keeps the read-after dialog's views in step with a ReadAfterDialogViewModel. Each observable
 * field of the model that the binding reads is watched under a local id from 0 to 13. A change to
 * one sets the matching bit in dirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears the flags, re-reads only the fields whose own bit, the view-model bit 0x4000 or the
 * full-refresh bit 0x8000 is set, and pushes the values onto the views through binding adapters.
 * Text typed into a_msg_content flows the other way, through textChangeListener into msgContent,
 * and every flag access is synchronized on the binding so a bit set during a pass lands in that
 * pass's snapshot or the next one.
 */
package mn.ai.talkspeckltranslate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.king.view.circleprogressview.CircleProgressView;

import command.BindingCommand;

import bindingadapter.BindingAdapters;

import image.ImageBindingAdapters;

import mn.ai.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import mn.ai.libcoremodel.view.word_select.GetWordTextView;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.dialog.readAfter.ReadAfterDialogViewModel;

import progressview.ProgressBindingAdapter;


import app.ui.text.TextViewHelper;

/**
 * The view fields passed to super belong to ReadAfterDialogBinding; this subclass adds rootLayout
 * and group, the dirty-bit bookkeeping and one change handler per watched field.
 */
public class ReadAfterDialogBindingImpl extends ReadAfterDialogBinding  {

    /**
     * Passed to mapBindings; null means there are no included layouts to resolve.
     */
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views without binding expressions to their index in the bindings array.
     */
    public static final SparseIntArray sToolPreviewViewIndices = new SparseIntArray();

    static {
        // mapBindings looks up each id here and stores its view at the given index, filling slots
        // 19 to 24 of the 25-slot array; views that carry binding expressions are found through
        // their layout tags instead, which the constructor then clears.
        sToolPreviewViewIndices.put(R.id.i_replay, 19);
        sToolPreviewViewIndices.put(R.id.r_pron_score, 20);
        sToolPreviewViewIndices.put(R.id.r_avi, 21);
        sToolPreviewViewIndices.put(R.id.bar, 22);
        sToolPreviewViewIndices.put(R.id.bar_score, 23);
        sToolPreviewViewIndices.put(R.id.btn_skip_result, 24);
    }

    /**
     * Inverse-binding listener that copies the edited text of a_msg_content back into the view
     * model; executeBindings attaches it only on a full refresh.
     */
    public InverseBindingListener textChangeListener;

    /**
     * Bit set of pending updates: bits 0 to 13 follow the local field ids used with
     * updateRegistration, 0x4000 marks a new view model and 0x8000 a full refresh; it is read and
     * written only while holding the lock on this.
     */
    public long dirtyFlags;

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Slot 8; its visibility follows isShowAnimate, always opposite to btnReadAfter through these
     * bindings.
     */
    public final Group group;

    /**
     * Finds the layout's 25 views under root, then hands the array to the main constructor.
     */
    public ReadAfterDialogBindingImpl(DataBindingComponent bindComp, View root){
        this(bindComp, root, mapBindings(bindComp, root, 25, includedLayouts, sToolPreviewViewIndices));
    }

    /**
     * Casts each array slot to its view type in the order the parent constructor expects; 14 is
     * the number of observable local fields that onFieldChange dispatches, ids 0 to 13.
     */
    public ReadAfterDialogBindingImpl(DataBindingComponent bindComp, View root, Object[] objs){
        super(bindComp, root, 14
                , (MaterialButton) objs[18] // btnReadAfter
                , (ConstraintLayout) objs[3] // layoutSpokenAi
                , (ConstraintLayout) objs[5] // layoutSpokenMy
                , (ConstraintLayout) objs[11] // layoutResult
                , (CircleProgressView) objs[19] // circleProgress
                , (AVLoadingIndicatorView) objs[21] // loadingIndicator
                , (ImageView) objs[1] // ivClose
                , (ImageView) objs[6] // ivMyVoice
                , (ImageView) objs[10] // ivSendRecord
                , (ImageView) objs[9] // ivStopRecord
                , (ImageView) objs[4] // ivAiVoice
                , (ProgressBar) objs[15] // pbAccuracy
                , (ProgressBar) objs[13] // pbFluency
                , (ProgressBar) objs[17] // pbScore
                , (TextView) objs[20] // tvPronScore
                , (TextView) objs[23] // tvBarScore
                , (TextView) objs[14] // tvAccuracy
                , (GetWordTextView) objs[2] // a_msg_content
                , (TextView) objs[22] // tvBar
                , (TextView) objs[12] // tvFluency
                , (TextView) objs[24] // tvSkipResult
                , (TextView) objs[16] // tvIntegrity
                , (TextView) objs[7] // tvTime
        );
        this.textChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The view model is read afresh on each edit, so this listener keeps working after
                // setViewModel swaps the model; if no model is bound, or its msgContent is null,
                // the edit is simply not stored.
                String MsgContentInput = TextViewBindingAdapter.getTextString(a_msg_content);
                ReadAfterDialogViewModel data = viewModel;
                boolean viewModelNN = data != null ? true : false ;
                if(viewModelNN){
                    ObservableField<String> msgContent = data.msgContent;
                    boolean msgTitleNN = msgContent != null ? true : false ;
                    if(msgTitleNN){
                        // When the stored value changes, this binding's own registration on local
                        // id 6 marks bit 0x40, and the text is written back to the view on the
                        // next pass.
                        msgContent.set(MsgContentInput);
                    }
                }
            }
        };

        // Every bit is set so hasPendingBindings is true during construction; invalidateAll below
        // replaces this with 0x8000 alone, which still makes every block of executeBindings run
        // because each mask includes that bit.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.btnReadAfter.setTag(null);
        this.layoutSpokenAi.setTag(null);
        this.layoutSpokenMy.setTag(null);
        this.layoutResult.setTag(null);
        this.ivClose.setTag(null);
        this.ivMyVoice.setTag(null);
        this.ivSendRecord.setTag(null);
        this.ivStopRecord.setTag(null);
        this.ivAiVoice.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.group = (Group) objs[8];
        this.group.setTag(null);

        this.pbAccuracy.setTag(null);
        this.pbFluency.setTag(null);
        this.pbScore.setTag(null);
        this.tvAccuracy.setTag(null);
        this.a_msg_content.setTag(null);
        this.tvFluency.setTag(null);
        this.tvIntegrity.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);

        // Requests the first full pass, the only kind that installs the text watcher on
        // a_msg_content.
        invalidateAll();
    }


    /**
     * True from construction until executeBindings takes its snapshot, and again after any field
     * change, setViewModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 5 is accepted; any other id returns false and the value is ignored, telling
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean data = false;
        // 5 is the id of the viewModel variable
        boolean viewModelIV = variableId == 5;
        if(viewModelIV){
            data = true;
            ReadAfterDialogViewModel item = (ReadAfterDialogViewModel)variable;
            this.setViewModel(item);
        }
        return data;
    }

    /**
     * Bit 0x4000 is part of every field mask in executeBindings, so the next pass re-reads every
     * field and command from the new model and moves each registration to it; with a null model
     * each registration is dropped and the views get defaults.
     */
    public void setViewModel(ReadAfterDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Listeners on this binding hear that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so pending field bits are overwritten; nothing is lost because
     * 0x8000 makes every read and write block run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L;
        }

        requestRebind();
    }

    /**
     * Takes the pending bits and clears them under the lock, then works in two phases: read the
     * model into locals, then write to views, each step guarded by the same mask so a view is
     * touched only when one of its inputs changed. Example: score_fluency set to 70 leaves
     * dirtyFlags at 4; 4 & 49156 is nonzero, so pbFluency gets 70 and tvFluency gets "70", while
     * the defaults left in skipped locals are never written because their write masks fail too.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model; a model set after the snapshot
        // is picked up by the following pass through bit 0x4000.
        ReadAfterDialogViewModel viewModel = this.viewModel;
        Drawable aiVoiceImage;
        boolean showAnimate;
        String scoreIntegrityText;
        BindingCommand spokenMyClick;
        BindingCommand closeClick;
        boolean cancelWordSelect;
        boolean visibleMyVoice;
        boolean hideAnimate;
        BindingCommand onDynamicTextWordCommand;
        ObservableList<String> highLightTextList;
        String scoreAccuracyText;
        String msgContentValue;
        int scoreFluency;
        BindingCommand stopRecordClick;
        String timeValue;
        boolean aiVoiceAnima;
        Drawable meVoiceImage;
        String scoreFluencyText;
        boolean visibleResult;
        BindingCommand spokenAiClick;
        BindingCommand sendRecordClick;
        BindingCommand readAfterClick;
        boolean meVoiceAnima;
        int scoreAccuracy;

        // 65535 covers all sixteen bits; with nothing pending, every local takes its default in
        // the else branch below.
        if ((dirtyFlags & 65535L) != 0L) {
            // Each mask is the field's own bit plus 0xC000 (new model or full refresh); 49153 is
            // 0x8000 + 0x4000 + 1, where 1 is the bit for score_accuracy.
            if ((dirtyFlags & 49153L) != 0L) {
                ObservableField<Integer> score_accuracy;
                if (viewModel != null) {
                    score_accuracy = viewModel.score_accuracy;
                } else {
                    score_accuracy = null;
                }
                // Points this binding's listener for local id 0 at the model's current field, or
                // drops the old registration when it is null, so later changes reach
                // score_accuracyChange.
                updateRegistration(0, score_accuracy);
                // safeUnbox turns a null field or null value into 0, so the progress bars never
                // receive a null.
                scoreAccuracy = ViewDataBinding.safeUnbox(score_accuracy != null ? score_accuracy.get() : null);
                // A score of 85 becomes the text "85"; a missing score becomes "0".
                scoreAccuracyText = String.valueOf(scoreAccuracy);
            } else {
                scoreAccuracy = 0;
                scoreAccuracyText = null;
            }

            if ((dirtyFlags & 49154L) != 0L) {
                ObservableField<Integer> score_integrity;
                if (viewModel != null) {
                    score_integrity = viewModel.score_integrity;
                } else {
                    score_integrity = null;
                }
                updateRegistration(1, score_integrity);
                // A missing integrity score shows as "0" in tvIntegrity, the only view this value
                // feeds.
                scoreIntegrityText = String.valueOf(ViewDataBinding.safeUnbox(score_integrity != null ? score_integrity.get() : null));
            } else {
                scoreIntegrityText = null;
            }

            if ((dirtyFlags & 49156L) != 0L) {
                ObservableField<Integer> score_fluency;
                if (viewModel != null) {
                    score_fluency = viewModel.score_fluency;
                } else {
                    score_fluency = null;
                }
                updateRegistration(2, score_fluency);
                scoreFluency = ViewDataBinding.safeUnbox(score_fluency != null ? score_fluency.get() : null);
                scoreFluencyText = String.valueOf(scoreFluency);
            } else {
                scoreFluency = 0;
                scoreFluencyText = null;
            }

            if ((dirtyFlags & 49160L) != 0L) {
                ObservableField<Boolean> isVisibleResult;
                if (viewModel != null) {
                    isVisibleResult = viewModel.isVisibleResult;
                } else {
                    isVisibleResult = null;
                }
                updateRegistration(3, isVisibleResult);
                // A null field or null value counts as false, so the result layout is hidden.
                visibleResult = ViewDataBinding.safeUnbox(isVisibleResult != null ? isVisibleResult.get() : null);
            } else {
                visibleResult = false;
            }

            if ((dirtyFlags & 49168L) != 0L) {
                ObservableField<Boolean> isCancelWordSelect;
                if (viewModel != null) {
                    isCancelWordSelect = viewModel.isCancelWordSelect;
                } else {
                    isCancelWordSelect = null;
                }
                updateRegistration(4, isCancelWordSelect);
                cancelWordSelect = ViewDataBinding.safeUnbox(isCancelWordSelect != null ? isCancelWordSelect.get() : null);
            } else {
                cancelWordSelect = false;
            }

            if ((dirtyFlags & 49184L) != 0L) {
                ObservableField<Boolean> isVisibleMyVoice;
                if (viewModel != null) {
                    isVisibleMyVoice = viewModel.isVisibleMyVoice;
                } else {
                    isVisibleMyVoice = null;
                }
                updateRegistration(5, isVisibleMyVoice);
                visibleMyVoice = ViewDataBinding.safeUnbox(isVisibleMyVoice != null ? isVisibleMyVoice.get() : null);
            } else {
                visibleMyVoice = false;
            }

            // Commands are plain fields rather than observables, so they get no registration and
            // are re-read only with a new model or a full refresh; a null model yields null
            // commands.
            if ((dirtyFlags & 49152L) != 0L && viewModel != null) {
                sendRecordClick = viewModel.sendRecordeClick;
                stopRecordClick = viewModel.stopRecordClick;
                readAfterClick = viewModel.readAfterClick;
                spokenMyClick = viewModel.spokenMyClick;
                spokenAiClick = viewModel.spokenAiClick;
                onDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                closeClick = viewModel.closeClick;
            } else {
                closeClick = null;
                readAfterClick = null;
                spokenMyClick = null;
                spokenAiClick = null;
                sendRecordClick = null;
                stopRecordClick = null;
                onDynamicTextWordCommand = null;
            }

            if ((dirtyFlags & 49216L) != 0L) {
                ObservableField<String> msgContent;
                if (viewModel != null) {
                    msgContent = viewModel.msgContent;
                } else {
                    msgContent = null;
                }
                updateRegistration(6, msgContent);
                // Unlike the Boolean and Integer fields, a null text stays null instead of taking
                // a default.
                if (msgContent != null) {
                    msgContentValue = msgContent.get();
                } else {
                    msgContentValue = null;
                }
            } else {
                msgContentValue = null;
            }

            if ((dirtyFlags & 49280L) != 0L) {
                if (viewModel != null) {
                    // The list is registered directly, so list change events mark bit 0x80 through
                    // highLightTextListChange.
                    highLightTextList = viewModel.highLightTextList;
                } else {
                    highLightTextList = null;
                }
                updateRegistration(7, highLightTextList);
            } else {
                highLightTextList = null;
            }

            if ((dirtyFlags & 49408L) != 0L) {
                ObservableField<Boolean> isMeVoiceAnima;
                if (viewModel != null) {
                    isMeVoiceAnima = viewModel.isMeVoiceAnima;
                } else {
                    isMeVoiceAnima = null;
                }
                updateRegistration(8, isMeVoiceAnima);
                meVoiceAnima = ViewDataBinding.safeUnbox(isMeVoiceAnima != null ? isMeVoiceAnima.get() : null);
            } else {
                meVoiceAnima = false;
            }

            if ((dirtyFlags & 49664L) != 0L) {
                ObservableField<Drawable> isMeVoiceImage;
                if (viewModel != null) {
                    isMeVoiceImage = viewModel.isMeVoiceImage;
                } else {
                    isMeVoiceImage = null;
                }
                updateRegistration(9, isMeVoiceImage);
                if (isMeVoiceImage != null) {
                    meVoiceImage = isMeVoiceImage.get();
                } else {
                    meVoiceImage = null;
                }
            } else {
                meVoiceImage = null;
            }

            if ((dirtyFlags & 50176L) != 0L) {
                ObservableField<Drawable> isAiVoiceImage;
                if (viewModel != null) {
                    isAiVoiceImage = viewModel.isAiVoiceImage;
                } else {
                    isAiVoiceImage = null;
                }
                updateRegistration(10, isAiVoiceImage);
                if (isAiVoiceImage != null) {
                    aiVoiceImage = isAiVoiceImage.get();
                } else {
                    aiVoiceImage = null;
                }
            } else {
                aiVoiceImage = null;
            }

            if ((dirtyFlags & 51200L) != 0L) {
                ObservableField<String> timeTextField;
                if (viewModel != null) {
                    timeTextField = viewModel.timeField;
                } else {
                    timeTextField = null;
                }
                updateRegistration(11, timeTextField);
                if (timeTextField != null) {
                    timeValue = timeTextField.get();
                } else {
                    timeValue = null;
                }
            } else {
                timeValue = null;
            }

            if ((dirtyFlags & 53248L) != 0L) {
                ObservableField<Boolean> isAiVoiceAnima;
                if (viewModel != null) {
                    isAiVoiceAnima = viewModel.isAiVoiceAnima;
                } else {
                    isAiVoiceAnima = null;
                }
                updateRegistration(12, isAiVoiceAnima);
                aiVoiceAnima = ViewDataBinding.safeUnbox(isAiVoiceAnima != null ? isAiVoiceAnima.get() : null);
            } else {
                aiVoiceAnima = false;
            }

            if ((dirtyFlags & 57344L) != 0L) {
                ObservableField<Boolean> isShowAnimate;
                if (viewModel != null) {
                    isShowAnimate = viewModel.isShowAnimate;
                } else {
                    isShowAnimate = null;
                }
                updateRegistration(13, isShowAnimate);
                showAnimate = ViewDataBinding.safeUnbox(isShowAnimate != null ? isShowAnimate.get() : null);
                // hideAnimate is always the inverse of showAnimate: true gives false, and a null
                // field gives showAnimate false and hideAnimate true.
                hideAnimate = ViewDataBinding.safeUnbox(Boolean.valueOf(!showAnimate));
            } else {
                showAnimate = false;
                hideAnimate = false;
            }
        } else {
            showAnimate = false;
            meVoiceImage = null;
            meVoiceAnima = false;
            onDynamicTextWordCommand = null;
            stopRecordClick = null;
            visibleResult = false;
            visibleMyVoice = false;
            hideAnimate = false;
            closeClick = null;
            sendRecordClick = null;
            spokenMyClick = null;
            spokenAiClick = null;
            readAfterClick = null;
            timeValue = null;
            msgContentValue = null;
            highLightTextList = null;
            cancelWordSelect = false;
            scoreFluencyText = null;
            scoreFluency = 0;
            scoreAccuracyText = null;
            scoreAccuracy = 0;
            aiVoiceAnima = false;
            aiVoiceImage = null;
            scoreIntegrityText = null;
        }

        // Mask 0xE000 ties both views to isShowAnimate, so the button and the group switch in the
        // same pass.
        if ((dirtyFlags & 57344L) != 0L) {
            BindingAdapters.setVisible(this.btnReadAfter, hideAnimate);
            BindingAdapters.setVisible(this.group, showAnimate);
        }

        // Click and word-tap commands are rebound only with a new model or a full refresh, the
        // same condition under which they were read.
        if ((dirtyFlags & 49152L) != 0L) {
            BindingAdapters.onClickCommand(this.btnReadAfter, readAfterClick, false, null);
            BindingAdapters.onClickCommand(this.layoutSpokenAi, spokenAiClick, false, null);
            BindingAdapters.onClickCommand(this.layoutSpokenMy, spokenMyClick, false, null);
            BindingAdapters.onClickCommand(this.ivClose, closeClick, false, null);
            BindingAdapters.onClickCommand(this.ivSendRecord, sendRecordClick, false, null);
            BindingAdapters.onClickCommand(this.ivStopRecord, stopRecordClick, false, null);
            TextViewHelper.bindWordClickListener(this.a_msg_content, onDynamicTextWordCommand);
        }

        if ((dirtyFlags & 49184L) != 0L) {
            BindingAdapters.setVisible(this.layoutSpokenMy, visibleMyVoice);
        }

        if ((dirtyFlags & 49160L) != 0L) {
            BindingAdapters.setVisible(this.layoutResult, visibleResult);
        }

        // The drawable and the animation flag of each voice icon have separate bits, so a change
        // to one re-runs only its own adapter on that ImageView.
        if ((dirtyFlags & 49664L) != 0L) {
            ImageBindingAdapters.setImageDrawable(this.ivMyVoice, meVoiceImage);
        }

        if ((dirtyFlags & 49408L) != 0L) {
            ImageBindingAdapters.setVoiceAnimation(this.ivMyVoice, meVoiceAnima);
        }

        if ((dirtyFlags & 50176L) != 0L) {
            ImageBindingAdapters.setImageDrawable(this.ivAiVoice, aiVoiceImage);
        }

        if ((dirtyFlags & 53248L) != 0L) {
            ImageBindingAdapters.setVoiceAnimation(this.ivAiVoice, aiVoiceAnima);
        }

        // The accuracy value drives pbAccuracy, pbScore and tvAccuracy in one step.
        if ((dirtyFlags & 49153L) != 0L) {
            ProgressBindingAdapter.setProgress(this.pbAccuracy, scoreAccuracy);
            ProgressBindingAdapter.setProgress(this.pbScore, scoreAccuracy);
            TextViewBindingAdapter.setText(this.tvAccuracy, scoreAccuracyText);
        }

        if ((dirtyFlags & 49156L) != 0L) {
            ProgressBindingAdapter.setProgress(this.pbFluency, scoreFluency);
            TextViewBindingAdapter.setText(this.tvFluency, scoreFluencyText);
        }

        if ((dirtyFlags & 49168L) != 0L) {
            // The word-selection mode of the message view follows isCancelWordSelect.
            TextViewHelper.startWordSelect(this.a_msg_content, cancelWordSelect);
        }

        if ((dirtyFlags & 49280L) != 0L) {
            TextViewHelper.highlightWords(this.a_msg_content, highLightTextList);
        }

        if ((dirtyFlags & 49216L) != 0L) {
            TextViewBindingAdapter.setText(this.a_msg_content, msgContentValue);
        }

        // Only the full-refresh bit installs the text watcher, so it is attached once per
        // invalidateAll; a new view model does not reattach it.
        if ((dirtyFlags & 32768L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.a_msg_content, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.textChangeListener);
        }

        if ((dirtyFlags & 49154L) != 0L) {
            TextViewBindingAdapter.setText(this.tvIntegrity, scoreIntegrityText);
        }

        if ((dirtyFlags & 51200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, timeValue);
        }
    }

    /**
     * Dispatches by local id, matching the ids given to updateRegistration in executeBindings; an
     * id above 13 returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId == 0) {
            result = this.score_accuracyChange((ObservableField)object, fieldId);
        } else if (localFieldId == 1) {
            result = this.score_integrityChange((ObservableField)object, fieldId);
        } else if (localFieldId == 2) {
            result = this.score_fluencyChange((ObservableField)object, fieldId);
        } else if (localFieldId == 3) {
            result = this.isVisibleResultChange((ObservableField)object, fieldId);
        } else if (localFieldId == 4) {
            result = this.isCancelWordSelectChange((ObservableField)object, fieldId);
        } else if (localFieldId == 5) {
            result = this.isVisibleMyVoiceChange((ObservableField)object, fieldId);
        } else if (localFieldId == 6) {
            result = this.msgContentChange((ObservableField)object, fieldId);
        } else if (localFieldId == 7) {
            result = this.highLightTextListChange((ObservableList)object, fieldId);
        } else if (localFieldId == 8) {
            result = this.isMeVoiceAnimaChange((ObservableField)object, fieldId);
        } else if (localFieldId == 9) {
            result = this.isMeVoiceImageChange((ObservableField)object, fieldId);
        } else if (localFieldId == 10) {
            result = this.isAiVoiceImageChange((ObservableField)object, fieldId);
        } else if (localFieldId == 11) {
            result = this.timeFieldChange((ObservableField)object, fieldId);
        } else if(localFieldId == 12) {
            result = this.isAiVoiceAnimaChange((ObservableField)object, fieldId);
        } else {
            if(localFieldId == 13) {
                result = this.isShowAnimateChange((ObservableField)object, fieldId);
            }
        }
        return result;
    }

    /**
     * Field id 0 is the whole-field change that ObservableField reports on set; any other id is
     * ignored. Returning true makes the base class schedule a rebind.
     */
    public final boolean score_accuracyChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean score_integrityChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean score_fluencyChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 (8192); the write side checks it with mask 57344, which updates both the button
     * and the group.
     */
    public final boolean isShowAnimateChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 (64) is also how edits stored by textChangeListener come back to the view.
     */
    public final boolean msgContentChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * List changes come in on the same path with field id 0 and mark bit 0x80 (128).
     */
    public final boolean highLightTextListChange(ObservableList list, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean isVisibleResultChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean isAiVoiceImageChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    public final boolean isMeVoiceImageChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean isMeVoiceAnimaChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean isVisibleMyVoiceChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean isAiVoiceAnimaChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 (2048) refreshes tvTime only.
     */
    public final boolean timeFieldChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    public final boolean isCancelWordSelectChange(ObservableField field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }
}
