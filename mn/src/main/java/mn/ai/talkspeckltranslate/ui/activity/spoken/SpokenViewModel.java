/*
 * Loads the spoken-type dictionary and publishes it to the activity. It also keeps a parallel list
 * of title item view models, styled so the selected one stands out. After a successful load the
 * first title is selected, which sends position 0 to the activity. Later selections go through
 * setTitlePosition, which restyles the titles and forwards the position.
 */
package mn.ai.talkspeckltranslate.ui.activity.spoken;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import scheduler.SchedulerProvider;

import java.util.List;

import mn.ai.libcoremodel.bus.event.SingleLiveEvent;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import spokentitle.SpokenTitleViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SpokenViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<SpokenTitleViewModel> observableTitleList = new ObservableArrayList<>();

    public ItemBinding itemTitleBinding = ItemBinding.of((binding, position, item) -> binding.set(5, R.layout.item_spoken_title));

    public UiEvents uc = new UiEvents();

    /**
     * titlePosition is -1 until the first selection, and it returns to -1 when a repeated
     * selection clears it.
     */
    private int titlePosition = -1, itemPosition = -1;

    public SpokenViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.y));
        getSpokenTypeData();
    }

    private void getSpokenTypeData() {
        addSubscribe(HttpWrapper.getDictData("spokenType")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(dictData -> setDictData(dictData),
                        throwable -> toast(throwable.getMessage())));
    }

    /**
     * A null type list is ignored. The list event fires before the first title is selected, so the
     * activity builds its pages before position 0 arrives. The title rows come from the same list,
     * so row indices match page indices.
     */
    private void setDictData(DictData dictData) {
        List<DictData.Type> typeList = dictData.getSpokenType();
        if (typeList!=null) {
            uc.typeListEvent.setValue(typeList);
            for (DictData.Type data : typeList) {
                observableTitleList.add(new SpokenTitleViewModel(this, data));
            }
            if (!observableTitleList.isEmpty()) {
                setTitlePosition(0);
            }
        }
    }

    // Selecting the current title again clears the selection (position -1).
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setTitlePosition(int position) {
        // Example: with three titles and title 0 selected, calling with 1 gives title 1 the
        // highlight icon and main colour, resets titles 0 and 2, stores 1 and emits 1. The
        // position must be a valid list index unless it equals the current selection.
        if (position != titlePosition) {
            SpokenTitleViewModel o;
            SpokenTitleViewModel model = observableTitleList.get(position);
            model.icon.set(Utils.getApp().getDrawable(R.drawable.i));
            model.textColor.set(Utils.getApp().getColor(R.color.main_color));
            for (Object obj : observableTitleList) {
                o = (SpokenTitleViewModel) obj;
                if (o != model) {
                    o.icon.set(Utils.getApp().getDrawable(R.drawable.h));
                    o.textColor.set(Utils.getApp().getColor(R.color.n));
                }
            }
        } else {
            position = -1;
        }
        titlePosition = position;
        uc.positionEvent.setValue(position);
    }

    /**
     * Both events are raw. typeListEvent carries the List of DictData.Type and positionEvent an
     * Integer, matching the casts in the activity's observers.
     */
    public static class UiEvents {
        public SingleLiveEvent typeListEvent = new SingleLiveEvent();
        public SingleLiveEvent positionEvent = new SingleLiveEvent();
    }

}
