/*
 * Backs the feedback form: it loads complaint categories from the dictionary service on creation,
 * tracks the chosen spinner entry and submits contact, description and category value to the
 * complaint endpoint. The spinner list keeps a hint string at position 0, so the selected position
 * minus one indexes the server categories held in mComplainType. On success a toast is shown and
 * the screen is closed through the finish event; on failure the error message is toasted and the
 * form stays open.
 */
package mn.ai.talkspeckltranslate.ui.activity.suggestion;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import scheduler.SchedulerProvider;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.DictData;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;
import command.ParamAction;

/**
 * 描述: 提交反馈
 */
@SuppressWarnings("rawtypes")
public class ReportViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();
    public ObservableField<List<String>> classType = new ObservableField<>(Arrays.asList("请选择投诉类型", "虚假信息", "不友善内容", "存在歧视内容", "出现有害建议"));
    public ObservableField<Integer> spinnerArrow = new ObservableField<>(R.drawable.ic_spinner_arrow);
    public BindingCommand submitClick;
    /**
     * Position of the chosen spinner entry; 0 is the hint and blocks submission.
     */
    private int mIndex;
    private List<mn.ai.libcoremodel.entity.DictData.Type> mComplainType;

    public BindingCommand onItemSelectedCommand;

    public ReportViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        submitClick = new BindingCommand(this::submit);

        onItemSelectedCommand = new BindingCommand(new ParamAction() {
            public void onItemSelected(String params) {
                LogUtils.d(params);
                List<String> strings = classType.get();
                if (strings != null) {
                    // The position is found by matching text, so with the list hint, A, B, picking
                    // B gives 2 and submit sends the value of category index 1.
                    mIndex = strings.indexOf(params);
                }
            }

            @Override
            public void call(Object params) {
                onItemSelected((String) params);
            }
        });
    }

    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("complainType").compose(SchedulerProvider.schedulersTransformer())
                .subscribe(this::setDictData, throwable -> toast(throwable.getMessage())));
    }

    private void setDictData(DictData dictData) {
        List<String> list = new ArrayList<>();
        mComplainType = dictData.getComplainType();
        // When the server sends no categories, the spinner keeps its initial list and
        // mComplainType stays null, so submit stops at the category check.
        if (mComplainType != null) {
            List<DictData.Type> complainType = dictData.getComplainType();
            list.add("请选择投诉类型");
            for (DictData.Type type : complainType) {
                list.add(type.getName());
            }

            classType.set(list);
        }
    }

    /**
     * 反馈按钮的点击事件
     */
    private void submit() {
        // Also stops submission while the category load is pending or after it failed, since
        // mComplainType is only set from the dictionary response.
        if (mIndex == 0 || mComplainType == null) {
            toast("请选择投诉类型！");
            return;
        }

        // 下拉列表第一项为提示文字，所以类型下标比选中位置少一
        int value = mComplainType.get(mIndex - 1).getValue();

        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }

        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }

        // The loading dialog is dismissed in both the success and the error callback.
        showDialog();

        addSubscribe(HttpWrapper.complainSubmit(touchWay.get(), feedbackDesc.get(), value).compose(SchedulerProvider.schedulersTransformer())
                .subscribe(data -> {
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.submit_success));
                    getUc().getFinishEvent().call();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.report_title));

        getDicData();
    }
}
