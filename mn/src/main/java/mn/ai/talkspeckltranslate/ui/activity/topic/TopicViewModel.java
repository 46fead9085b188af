/*
 * Loads the "topicType" dictionary and gives it to both the pager and the title strip. The type
 * list goes to the activity through topicListEvent. Each type also becomes a TopicTitleViewModel
 * in observableTitleList. setTitlePosition restyles the titles and reports the chosen page through
 * positionEvent. onCreate sets up the toolbar's title and menu text and starts the request, and
 * the menu button opens PhaseActivity.
 */
package mn.ai.talkspeckltranslate.ui.activity.topic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import topictitle.TopicTitleViewModel;

import scheduler.SchedulerProvider;

public class TopicViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * -1 means no title is selected. The value is compared in setTitlePosition to detect a
     * repeated tap.
     */
    private int titlePosition = -1;

    public ObservableList<TopicTitleViewModel> observableTitleList = new ObservableArrayList<>();

    // 所属分类列表
    public ItemBinding<TopicTitleViewModel> itemTitleBinding = ItemBinding.of(
            (itemBinding, position, item) ->
                    itemBinding.set(5, R.layout.item_topic_title));

    public UiEvents uc = new UiEvents();

    public static class UiEvents {
        //话题类型数据
        public SingleLiveEvent<List<DictData.Type>> topicListEvent = new SingleLiveEvent<>();

        //更改标题类型位置
        public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    }

    public TopicViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getTopicTypeData() {
        // The subscription is registered through addSubscribe, and any request error is shown as a
        // toast of its message.
        addSubscribe(HttpWrapper.getDictData("topicType")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(response -> setDictData(response), e -> toast(e.getMessage())));
    }

    private void setDictData(DictData response) {
        List<DictData.Type> topicType = response.getTopicType();

        // With a null list, nothing is published, so the activity builds no pages and no title is
        // selected.
        if (null != topicType) {
            // Published before the titles are built and before setTitlePosition(0) sends
            // positionEvent, so the activity's pages exist when the move request arrives.
            uc.topicListEvent.setValue(topicType);
            for (DictData.Type type : topicType) {
                observableTitleList.add(new TopicTitleViewModel(this, type));
            }

            // Guards the get(0) inside setTitlePosition, which would throw on an empty list.
            if (!observableTitleList.isEmpty()) {
                //初始化选中状态
                setTitlePosition(0);
            }

        }
    }


    @Override
    public void confirmClick() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(PhaseActivity.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setTitleText(Utils.getApp().getString(R.string.z));
        getTopicTypeData();
        isVisibleMenu.set(true);
        setMenuText(Utils.getApp().getString(R.string.i));
    }

    /**
     * The position must be a valid index into observableTitleList. For a new index, that item gets
     * the selected drawable and colour, and every other item is reset. Repeating the current index
     * sends -1 and also clears titlePosition, so the next tap on the same title counts as new. For
     * example, with titlePosition 2, tapping 2 sends -1 and stores -1; tapping 2 again restyles
     * the titles and sends 2.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setTitlePosition(int position) {
        //重复选中
        if (position != titlePosition) {
            //切换选中的item
            TopicTitleViewModel checkTitleViewModel = observableTitleList.get(position);
            Drawable drawable = Utils.getApp().getDrawable(R.drawable.i);
            checkTitleViewModel.background.set(drawable);
            checkTitleViewModel.textColor.set(Utils.getApp().getColor(R.color.main_color));
            for (TopicTitleViewModel mFilterItemViewModel : observableTitleList) {
                // Compares by reference, so only the exact selected instance is skipped.
                if (mFilterItemViewModel != checkTitleViewModel) {
                    mFilterItemViewModel.background.set(Utils.getApp().getDrawable(R.drawable.h));
                    mFilterItemViewModel.textColor.set(Utils.getApp().getColor(R.color.n));
                }
            }
        } else {
            position = -1;
        }
        titlePosition = position;

        //通知UI页面滑动
        uc.positionEvent.setValue(position);
    }
}
