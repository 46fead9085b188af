/*
 * Backs the personal-center screen with observable fields that the layout reads and
 * BindingCommands that open other screens or dialogs. onCreate sets the version label, loads the
 * user profile and listens for messenger events that should reload it. Each loaded profile is
 * cached through SystemStateJudge and turned into membership labels. Every onResume repeats the
 * version check, and its result is kept in mVersionBean for versionClick to use. Logout clears the
 * login state and leaves only the login activity open, and onDestroy cancels any pending update
 * downloads.
 */
package mn.ai.talkspeckltranslate.ui.activity.center;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.text.SimpleDateFormat;

import scheduler.SchedulerProvider;

import com.kongzue.dialogx.style.MaterialStyle;

import mn.ai.libcoremodel.base.BaseDialogFragment;
import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.WeiXin;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.entity.VersionBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.InviteCodeBindDialogBinding;
import mn.ai.talkspeckltranslate.ui.activity.about.AboutActivity;
import mn.ai.talkspeckltranslate.ui.activity.feedback.FeedbackActivity;
import mn.ai.talkspeckltranslate.ui.activity.login.LoginActivity;
import mn.ai.talkspeckltranslate.ui.activity.model.AiModelActivity;
import mn.ai.talkspeckltranslate.ui.activity.phase.PhaseActivity;
import mn.ai.talkspeckltranslate.ui.activity.share.ShareActivity;
import mn.ai.talkspeckltranslate.ui.activity.vip.VipActivity;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import mn.ai.talkspeckltranslate.ui.dialog.common.CommonDialog;
import mn.ai.talkspeckltranslate.ui.dialog.invite_code.InviteCodeBindDialog;
import mn.ai.talkspeckltranslate.ui.dialog.invite_code.InviteCodeBindViewModel;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.Action;
import command.BindingCommand;

import listener.DialogListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import wechat.WeChatAuthenticator;

public class CenterViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Despite its name, this holds the user's nickname, which setUserStatus writes.
     */
    public ObservableField<String> mobile = new ObservableField<>("");
    //学习阶段
    public ObservableField<String> learnPhase = new ObservableField<>(Utils.getApp().getString(R.string.h));
    //vip等级状态
    public ObservableField<String> vipLevel = new ObservableField<>(Utils.getApp().getString(R.string.E));
    //vip等到期时间
    public ObservableField<String> vipPeriod = new ObservableField<>(Utils.getApp().getString(R.string.D));
    /**
     * Filled in onCreate with "V " followed by the installed version name.
     */
    public ObservableField<String> versionName = new ObservableField<>("");
    /**
     * Becomes true when a version check succeeds and false when one fails.
     */
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);

    public BindingCommand vipClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });
    public BindingCommand setPhaseClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(PhaseActivity.class);
        }
    });
    //版本号更新
    public BindingCommand versionClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            updateVersion();
        }
    });
    public BindingCommand feedbackClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(FeedbackActivity.class);
        }
    });
    public BindingCommand privacyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy),
                    "https://api.example/api/admin/base/open/html?key=privacywoyaoshuoyingyu");
        }
    });
    public BindingCommand aboutClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(AboutActivity.class);
        }
    });
    public BindingCommand logoutClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Logging out only happens after the user confirms in the dialog.
            showOutLoginDialog();
        }
    });
    //邀请
    public BindingCommand inviteClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Reads the invite code from the globally cached user, so a profile must already have
            // been stored by getUserInfo.
            WeChatAuthenticator.shareInviteCode(SystemStateJudge.getUser().getInfo().getInviteCode());
        }
    });
    //服务
    public BindingCommand serviceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showTouchDialog();
        }
    });
    //ai语言模型
    public BindingCommand aiModelClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(AiModelActivity.class);
        }
    });

    //邀请码绑定
    public BindingCommand inviteCodeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showInviteCodeDialog();
        }
    });

    public BindingCommand shareClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(ShareActivity.class);
        }
    });

    /**
     * Starts as a bundled default drawable, and nothing in this class replaces it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> avatar = new ObservableField<>(Utils.getApp()
            .getDrawable(R.drawable.p));

    /**
     * Stays null until a version check succeeds; updateVersion uses null to mean nothing to
     * install.
     */
    private VersionBean mVersionBean;
    private String privacyStr;

    public CenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Callers must check first that mVersionBean is set. The title is the version name followed
     * directly by the version, with no separator.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName() + mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }


    private void getAgreementData() {
        addSubscribe(HttpWrapper
                .getCommParam("privacy")
                .compose(SchedulerProvider.ioToMain())
                .subscribe(agreement -> {
                    privacyStr = agreement;
                }, throwable -> {

                }));
    }

    /**
     * On success the bean is cached globally before the labels are refreshed, so commands that
     * read SystemStateJudge see the same data. A failure only logs and leaves the fields as they
     * were.
     */
    private void getUserInfo() {
        addSubscribe(HttpWrapper
                .getUserInfo()
                .compose(SchedulerProvider.ioToMain())
                .subscribe(bean -> {
                    SystemStateJudge.setUser(bean);
                    setUserStatus(bean);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                }));
    }

    /**
     * Does nothing at all when the bean has no vip part, so the nickname is not updated in that
     * case either.
     */
    private void setUserStatus(UserBean bean) {
        if (bean.getVip() != null) {
            UserBean.VipBean vipBean = bean.getVip();
            if (vipBean.isIsVip()) {
                int viptype = vipBean.getType();
                // For example, type 0 gives the one-day label, 1 the monthly label and 2 the
                // yearly label, while 3 or any higher or negative value falls into the permanent
                // label.
                switch (viptype) {
                    case 0:
                        vipLevel.set("当天会员");
                        break;
                    case 1:
                        vipLevel.set("月季会员");
                        break;
                    case 2:
                        vipLevel.set("年度会员");
                        break;
                    default:
                        vipLevel.set("永久会员");
                        break;
                }
                SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                TimeUtils.string2Date(vipBean.getExpireTime());
                // Parses the expiry string with the library's default pattern and formats it again
                // as yyyy-MM-dd, dropping any time of day.
                String startTime = TimeUtils.date2String(TimeUtils.string2Date(vipBean.getExpireTime()), sdf);
                vipPeriod.set(startTime + "到期");
            } else {
                // A non-member gets the non-member label and the default period text.
                vipLevel.set(Utils.getApp().getString(R.string.C));
                vipPeriod.set(Utils.getApp().getString(R.string.D));
            }
            mobile.set(bean.getInfo().getNickName());
        }
    }

    //邀请码弹窗
    private void showInviteCodeDialog() {
        // The dialog is attached to whichever activity is on top when the command runs.
        BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> bindDialog = new InviteCodeBindDialog();
        bindDialog.init(ActivityUtils.getTopActivity());
        bindDialog.show();
    }

    private void showOutLoginDialog() {
        // setOkButton is called twice because the first call sets the button label and the second
        // attaches the click listener.
        MessageDialog.build()
                .setStyle(MaterialStyle.style())
                .setTitle("退出登录")
                .setMessage("退出以后，您将无法使用app,确定退出当前账号")
                .setOkButton("确定退出")
                .setCancelButton("再想想")
                .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {

                        // Login state is cleared before the login screen starts.
                        // finishOtherActivities then closes every other activity, so Back cannot
                        // return to this screen.
                        SystemStateJudge.exitLogin();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                        return false;
                    }
                })
                .setTheme(DialogX.THEME.LIGHT).show();
    }

    /**
     * Shows a contact dialog whose right button copies the contact id to the clipboard and toasts
     * a confirmation; the left button does nothing beyond the dialog's own handling.
     */
    private void showTouchDialog() {
        CommonDialog dialog = CommonDialog.newInstance("添加微信联系我们",
                "10000000000", "取消", "复制");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setListener(new DialogListener() {
            @Override
            public void onRightClick() {
                ClipboardUtils.copyText("10000000000");
                toast("已复制到粘贴板");
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * Runs when the version row is clicked. With no cached result from versionCheck it only shows
     * an "already latest" tip.
     */
    private void updateVersion() {
        if (mVersionBean == null) {
            TipDialog.show("已经是最新版本！");
            return;
        }
        // downloadOnly skips the library's own version request and uses the data already fetched
        // here. The mission is tied to the current top activity.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData())
                .executeMission(ActivityUtils.getTopActivity());
    }


    /**
     * Runs on every onResume, so returning to the screen refreshes the update flag.
     */
    private void versionCheck() {
        addSubscribe(HttpWrapper.versionCheck()
                .compose(SchedulerProvider.ioToMain())
                .subscribe(versionBean -> {
                    LogUtils.d("新版本=" + versionBean.getVersionName());
                    isUpdateVersion.set(true);
                    mVersionBean = versionBean;
                }, throwable -> {
                    // A failure resets the flag but keeps any bean cached from an earlier success.
                    isUpdateVersion.set(false);
                    LogUtils.e(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The user profile is reloaded only for messenger events of type 3 that report success.
        Messenger.getDefault().register(this, WeiXin.class, (WeiXin res) -> {
            if (res.getType() == 3 && res.isOk()) {
                getUserInfo();
            }
        });
        versionName.set("V " + AppUtils.getAppVersionName());
        // The profile is fetched once at creation; after that it is reloaded only by the messenger
        // event.
        getUserInfo();
        getAgreementData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels update missions that are still running, so downloads do not outlive the screen.
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check is not in onCreate, so it also runs again after other screens return
        // here.
        versionCheck();
    }
}
