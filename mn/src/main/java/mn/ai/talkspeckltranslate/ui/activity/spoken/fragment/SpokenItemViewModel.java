/*
 * Backs one spoken category page: it fetches the topics for a category value, shows them as a list
 * and turns a chosen topic into a chat message. setValue stores the value and starts the first
 * fetch. The refresh command repeats the fetch with the stored value, while isFreshEnable tracks
 * the refresh state. Choosing a topic broadcasts the message and then raises the finish event.
 */
package mn.ai.talkspeckltranslate.ui.activity.spoken.fragment;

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

import spoken.SpokenTopicListItem;

import command.Action;
import command.BindingCommand;

import scheduler.SchedulerProvider;

public class SpokenItemViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    public ObservableList<SpokenTopicListItem> observableTopicList = new ObservableArrayList<>();

    public ItemBinding itemTopicBinding = ItemBinding.of((binding, position, item) -> binding.set(5, R.layout.item_spoken));

    /**
     * Reads mValue, so a refresh before setValue fetches with value 0. The flag is set true after
     * the request starts, and both success and failure set it back to false.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            getTopicItem(mValue);
            isFreshEnable.set(true);
        }
    });

    private int mValue;

    public SpokenItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getTopicItem(int value) {
        addSubscribe(HttpWrapper.spokenData(value)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(o -> {
                    setItemData(o);
                    isFreshEnable.set(false);
                }, throwable -> {
                    isFreshEnable.set(false);
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Clearing first makes each response replace the list instead of adding to it.
     */
    private void setItemData(SceneList sceneList) {
        observableTopicList.clear();
        for (SceneList.ListBean bean : sceneList.getList()) {
            SpokenTopicListItem itemViewModel = new SpokenTopicListItem(this, bean);
            observableTopicList.add(itemViewModel);
        }
    }

    /**
     * Copies the topic's prompt, id, description, icon and title into a message marked read. The
     * message is sent through the default Messenger before the base class finish event is raised.
     */
    public void setPosition(SceneList.ListBean listBean) {
        ChatMessage message = new ChatMessage(1);
        message.setUpMsg(listBean.getPrompt());
        message.setSocketType(2);
        message.setPromptId(listBean.getId());
        message.setSceneDesc(listBean.getDescription());
        message.setSceneImageUrl(listBean.getIcon());
        message.setSceneTitle(listBean.getTitle());
        message.setRead(true);
        Messenger.getDefault().send(message);
        getUc().getFinishEvent().call();
    }

    public void setValue(int value) {
        mValue = value;
        getTopicItem(value);
    }
}
