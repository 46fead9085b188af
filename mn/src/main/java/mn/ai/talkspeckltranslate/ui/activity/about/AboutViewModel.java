/*
 * Backs the About screen with a version label and click commands. On creation it sets the toolbar
 * title and fills versionName from the installed app version. The commands open the privacy-policy
 * web page, show a tip that the app is current, open the report screen, or show the logout dialog.
 * isUpdateVersion starts false and is not changed in this class.
 */
package mn.ai.talkspeckltranslate.ui.activity.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.dialogs.TipDialog;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.DialogLogoutBinding;
import mn.ai.talkspeckltranslate.ui.activity.suggestion.ReportActivity;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import mn.ai.talkspeckltranslate.ui.dialog.logout.LogoutDialog;
import mn.ai.talkspeckltranslate.ui.dialog.logout.LogoutViewModel;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

import com.blankj.utilcode.util.AppUtils;

public class AboutViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> versionName = new ObservableField<>();//版本名称
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);//是否更新版本

    public AboutViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand privacyClick = new BindingCommand(() -> {
        // The page title comes from string resources, while the page address is fixed in code.
        WebActivity.start(Utils.getApp().getString(R.string.privacy_policy),"https://docs.example/api/admin/base/open/html?key=privacywoyaoshuoyingyu");
    });
    public BindingCommand versionClick = new BindingCommand(() -> {
        // Shows the tip every time; no version request is made here.
        TipDialog.show("已是最新版本！");
    });

    public BindingCommand complaintClick = new BindingCommand(() -> {
        ActivityUtils.startActivity(ReportActivity.class);
    });

    public BindingCommand writeOffClick = new BindingCommand(() -> {
        // The dialog is initialised with whichever activity is on top at click time before it is
        // shown.
        BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> dialog = new LogoutDialog();
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    });

    @Override
    public void onCreate() {
        super.onCreate();
        versionName.set("V" + AppUtils.getAppVersionName());
        setTitleText(Utils.getApp().getString(R.string.about_title));

        // The label that remains is "V " plus the version name, so "1.2.0" becomes "V 1.2.0". It
        // overwrites the unspaced value set just above.
        versionName.set("V " + AppUtils.getAppVersionName());

    }
}
