/*
 * Loads the scenes of one topic type and shows them as TopicListItem rows. setValue stores the
 * type value and starts the first request. refreshCommand repeats the request with the same value,
 * and isFreshEnable tracks whether a refresh is running. When a scene is picked, setPosition turns
 * it into a ChatMessage, sends it through Messenger and fires the finish event.
 */
package mn.ai.talkspeckltranslate.ui.activity.topic.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.db.table.ChatMessage;
import mn.ai.libcoremodel.entity.SceneList;
import mn.ai.talkspeckltranslate.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;

import topic.TopicListItem;

import scheduler.SchedulerProvider;

public class TopicItemViewModel extends BaseViewModel<DataRepository> {

    /**
     * Set to true while a pull-to-refresh runs. It is cleared on both success and failure, so the
     * refresh indicator always stops.
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    public ObservableList<TopicListItem> observableTopicList = new ObservableArrayList<>();

    //    话题内容列表
    public ItemBinding<TopicListItem> itemTopicBinding = ItemBinding.of(
            (itemBinding, position, item) ->
                    itemBinding.set(5, R.layout.item_topic));

    /**
     * Remembers the value passed to setValue, so refreshCommand reloads the same topic.
     */
    private int mValue;

    public TopicItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            getTopicItem(mValue);

            isFreshEnable.set(true);
        }
    });

    private void getTopicItem(int value) {
        addSubscribe(HttpWrapper.topicData(value)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(response -> {
                    setItemData(response);
                    isFreshEnable.set(false);
                }, e -> {
                    isFreshEnable.set(false);
                    toast(e.getMessage());
                }));
    }

    private void setItemData(SceneList response) {
        // Clearing first makes a refresh replace the rows instead of appending duplicates.
        observableTopicList.clear();
        for (SceneList.ListBean listBean : response.getList()) {
            observableTopicList.add(new TopicListItem(this, listBean));
        }
    }


    /**
     * Despite its name, the parameter is the chosen scene, not an index. Its prompt, id,
     * description, icon and English title are copied into the message, which is marked as read
     * with socket type 0.
     */
    public void setPosition(SceneList.ListBean position) {
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(position.getPrompt());
        chatMessage.setPromptId(position.getId());
        chatMessage.setSocketType(0);
        chatMessage.setSceneDesc(position.getDescription());
        chatMessage.setSceneImageUrl(position.getIcon());
        chatMessage.setSceneTitle(position.getTitleEn());
        chatMessage.setRead(true);
        // The message is sent before the finish event fires, so the receiver gets the scene before
        // this screen closes.
        Messenger.getDefault().send(chatMessage);
        getUc().getFinishEvent().call();
    }

    /**
     * Called from TopicFragment.initData; the value must be stored before refreshCommand can reuse
     * it.
     */
    public void setValue(int value) {
        this.mValue = value;

        getTopicItem(mValue);
    }
}
