/*
 * Fetches version info when the view model is created and starts a download from it without a
 * prompt. onCreate calls versionCheck, which runs the HttpWrapper request through the shared
 * schedulers and stores the reply in mVersionBean. updateVersion then builds the download UI data
 * from that stored bean and hands it to AllenVersionChecker against the topmost activity. Failures
 * are only logged.
 */
package mn.ai.talkspeckltranslate.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import scheduler.SchedulerProvider;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.VersionBean;

public class MainViewModel extends BaseViewModel<DataRepository> {
    public MainViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Reads mVersionBean, so it must only run after a reply is stored. The title joins version
     * name and version with no separator: name "Beta" with version 2 gives "Beta2".
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName() + mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }

    private VersionBean mVersionBean;

    @Override
    public void onCreate() {
        super.onCreate();
        versionCheck();
    }

    private void versionCheck() {
        // The error branch only logs the message, so after a failed check mVersionBean keeps its
        // previous value and no download starts.
        addSubscribe(HttpWrapper.versionCheck().compose(SchedulerProvider.applySchedulers())
                .subscribe(versionBean -> {
                    mVersionBean = versionBean;
                    LogUtils.d("新版本="+versionBean.getVersionName());
                    updateVersion();
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    private void updateVersion() {
        if (mVersionBean == null) return;
        // The download is started on whichever activity is on top when the reply arrives.
        AllenVersionChecker.getInstance()
                .downloadOnly(crateUIData())//直接下载不用弹窗
                .executeMission(ActivityUtils.getTopActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
