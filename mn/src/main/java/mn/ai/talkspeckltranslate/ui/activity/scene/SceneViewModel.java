/*
 * Drives the scene picker. It pages scene data into SceneItemViewModel rows, fetches the
 * voice-type dictionary once at creation and, on a click, turns the chosen scene into a
 * ChatMessage sent over Messenger before closing the screen. The factory hands out one shared
 * SceneDataSource until it is invalidated, and the pull-to-refresh command invalidates it so
 * paging starts over. isFreshEnable is set by refresh and cleared when an initial load finishes.
 * mVoiceTypes stays null until the dictionary response arrives, and setPosition skips voice
 * mapping while it is null.
 */
package mn.ai.talkspeckltranslate.ui.activity.scene;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import scheduler.SchedulerProvider;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.libcoremodel.entity.LanguagePerson;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import command.Action;
import command.BindingCommand;

import com.blankj.utilcode.util.GsonUtils;

public class SceneViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    private SceneDataSource mDataSource;
    public static final int PER_PAGE = 10;
    /**
     * Pages of 10 with no placeholders; the next page is fetched when the user is within 2 items
     * of the loaded end.
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(PER_PAGE)
            .setMaxSize(10000)
            .build();

    /**
     * Built at field init, so paging starts from SceneDataSourceFactory as soon as the list is
     * observed.
     */
    public LiveData<PagedList<SceneItemViewModel>> pagedList = new LivePagedListBuilder<>(new SceneDataSourceFactory(), config).build();

    public DiffUtil.ItemCallback<SceneItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<SceneItemViewModel>() {

        @Override
        public boolean areItemsTheSame(SceneItemViewModel oldItem, SceneItemViewModel newItem) {
            return isSameItem(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(SceneItemViewModel oldItem, SceneItemViewModel newItem) {
            return isSameContent(oldItem, newItem);
        }

        public boolean isSameItem(SceneItemViewModel oldItem, SceneItemViewModel newItem) {
            // Items count as the same only when they are the very same object.
            return oldItem == newItem;
        }

        public boolean isSameContent(SceneItemViewModel oldItem, SceneItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };
    public ObservableList<SceneItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses item_scene, with the item bound to variable id 5.
     */
    public ItemBinding<SceneItemViewModel> itemBinding = ItemBinding.of((binding, position, item)
            -> {
        binding.set(5, R.layout.item_scene);
    });


    public SceneViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.scene_title));
        // Voice types are loaded up front so setPosition can map a scene's voice later.
        getDicData();

    }

    private void  getDicData(){
        addSubscribe(HttpWrapper.getDictData("voiceType")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(dictData -> setDictData(dictData), error -> toast(error.getMessage())));
    }
    private void setDictData(DictData dictData){
        mVoiceTypes = dictData.getVoiceType();
    }
    private List<DictData.Type> mVoiceTypes;


    public class SceneDataSourceFactory extends DataSource.Factory {

        @Override
        public DataSource create() {
            // Reuses the current source unless it is missing or was invalidated by refresh.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new SceneDataSource();
            }
            return mDataSource;
        }
    }


    /**
     * Calls getSceneData directly and returns its result; the PositionalDataSource callbacks below
     * call it from their own load methods.
     */
    private SceneList loadData(int page){
        SceneList sceneList = HttpWrapper.getSceneData(page, PER_PAGE);
        return sceneList;
    }
    public class SceneDataSource extends PositionalDataSource<SceneItemViewModel> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
            LogUtils.i("loadInitial=" + params.requestedStartPosition, params.pageSize, params.requestedLoadSize);
            List<SceneItemViewModel> sceneItemViewModelList = new ArrayList<>();
            // The first load always asks for page 1, whatever start position is requested.
            SceneList sceneList = loadData(1);
            if(sceneList.getList()!=null && !sceneList.getList().isEmpty()){
                for(SceneList.ListBean sceneBean : sceneList.getList()){
                    sceneItemViewModelList.add(new SceneItemViewModel(SceneViewModel.this, sceneBean));
                }
            }
            if(!sceneItemViewModelList.isEmpty()){
                // The total from the server's pagination tells paging how many items exist in all.
                callback.onResult(sceneItemViewModelList,0,sceneList.getPagination().getTotal());
            }
            // Clears the refresh indicator once the first page is loaded.
            isFreshEnable.set(false);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback callback) {
            List<SceneItemViewModel> sceneItemViewModelList = new ArrayList<>();
            LogUtils.i("loadRange=" + params.startPosition, params.loadSize);
            // 由起始位置换算要请求的页码
            int page = 0;
            // Turns a start position into a 1-based page. For example, startPosition 10 and
            // loadSize 10 gives page 2; startPosition 15 gives 15/10+2 = 3.
            if (params.startPosition % params.loadSize != 0) {
                page = params.startPosition / params.loadSize + 2;
            } else {
                page = params.startPosition / params.loadSize + 1;
            }
            SceneList sceneList = loadData(page);
            if(sceneList.getList()!=null && !sceneList.getList().isEmpty()){
                for(SceneList.ListBean sceneBean : sceneList.getList()){
                    sceneItemViewModelList.add(new SceneItemViewModel(SceneViewModel.this, sceneBean));
                }
            }
            // An empty list is passed on when the page has no items.
            callback.onResult(sceneItemViewModelList);
        }
    }


    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Invalidating makes the factory build a new SceneDataSource, which reloads from page
            // 1.
            mDataSource.invalidate();
            // Stays true until loadInitial of the new source sets it back to false.
            isFreshEnable.set(true);
        }
    });

    /**
     * Builds the chat message that opens the chosen scene; pos is not read here.
     */
    public void setPosition(int pos, SceneList.ListBean bean){
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(bean.getPrompt());
        chatMessage.setPromptId(bean.getId());
        chatMessage.setSocketType(1);
        chatMessage.setSceneDesc(bean.getDescription());
        chatMessage.setSceneImageUrl(bean.getCover());
        chatMessage.setSceneTitle(bean.getTitleEn());
        chatMessage.setRead(true);
        chatMessage.setSex(bean.getVoiceType());

        // Voice details are added only when the scene has a language and the dictionary has
        // arrived.
        if(bean.getLanguage()!=null && !bean.getLanguage().isEmpty() && mVoiceTypes!=null){
            for (DictData.Type voiceType : mVoiceTypes) {
                if (Objects.equals(Integer.valueOf(bean.getVoiceType()), Integer.valueOf(voiceType.getValue()))) {
                    LanguagePerson languagePerson = new LanguagePerson();
                    String voiceRemark = voiceType.getRemark();
                    // The remark is a comma list read by position: voice, source language,
                    // abbreviation and voice language. Missing trailing parts are simply left
                    // unset.
                    String[] values = voiceRemark.split(",");
                    if (values.length >= 1) {
                        languagePerson.setCurVoiceOnline(values[0]);
                        languagePerson.setCurVoiceTypeOnline(values[0]);
                    }
                    if (values.length >= 2) {
                        languagePerson.setLanguageFrom(values[1]);
                    }
                    if (values.length >= 3) {
                        languagePerson.setLanguageAbbreviation(values[2]);
                    }
                    if (values.length >= 4) {
                        languagePerson.setCurVoiceLanguageOnline(values[3]);
                    }
                    chatMessage.setLanguageFrom(GsonUtils.toJson(languagePerson));
                    Messenger.getDefault().send(chatMessage);
                    getUc().getFinishEvent().call();
                    // Only the first matching voice type is used; returning here skips the
                    // fallback send below.
                    return;
                }
            }
        }

        // Fallback when no voice type matched, the scene has no language or the dictionary is not
        // loaded: the message goes out without languageFrom.
        Messenger.getDefault().send(chatMessage);
        getUc().getFinishEvent().call();


    }

}
