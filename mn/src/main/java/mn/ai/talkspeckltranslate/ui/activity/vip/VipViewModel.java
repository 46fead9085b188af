/*
 * Drives the membership purchase screen. onCreate listens for UserBean messages on the Messenger
 * bus, then starts three independent requests: user info (updates the nickname and expiry hint and
 * rebroadcasts the user), the goods list (fills observableList and preselects the first package)
 * and the agreement texts. Their callbacks may arrive in any order. setPosition records the chosen
 * package in mPosition. createOrder then posts an order for that package's goods id and, with the
 * returned order id, fetches payment parameters and passes them to WeChatAuthenticator.pay. The
 * loading dialog stays up from order creation until payment parameters arrive or either step
 * fails.
 */
package mn.ai.talkspeckltranslate.ui.activity.vip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.List;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.Good;
import mn.ai.libcoremodel.entity.OrderNumber;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.entity.WxPayResponse;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.activity.web.WebActivity;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.Action;
import command.BindingCommand;
import command.ParamAction;

import scheduler.SchedulerProvider;

import com.blankj.utilcode.util.TimeUtils;

import vipitem.VipItemViewModel;

import wechat.WeChatAuthenticator;

public class VipViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * vipAgreementData is set only by onVipAgreement and read by registerClick, so it is null
     * until that request succeeds.
     */
    private String vipAgreementData,privacyData;
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> avatar = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.default_avatar));
    public ObservableField<String> mobile = new ObservableField<>("188****1234");
    public ObservableField<String> vipHint = new ObservableField<>("开通会员，享受更多尊贵特权");
    /**
     * Holds one VipItemViewModel per Good, in the order the server returned them; setPosition and
     * mPosition index into this list.
     */
    public ObservableList<VipItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Variable id 5 must match the view model variable in item_vip, as it does for the
     * activity layout.
     */
    public ItemBinding<VipItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, itemViewModel) ->
            itemBinding.set(5, R.layout.item_vip));
    //当前选中vip套餐的位置
    private int mPosition  =-1;
    public VipViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //开通会员
    public BindingCommand createOrderClick = new BindingCommand(this::createOrder);

    /**
     * 创建订单
     */
    private void createOrder() {
        // Ordering needs loaded goods and a chosen package, since mPosition starts at -1, so a tap
        // before getData returns does nothing.
        if(!observableList.isEmpty()&& mPosition!=-1){
        String goodId= observableList.get(mPosition).getGoodsId();
            // This dialog is dismissed only in onCreateOrderError, onWxPay or onPayWxError, so it
            // spans both the order and the payment requests.
            showDialog();
            // On success the order id goes straight into payWx through onOrderCreated.
            addSubscribe(HttpWrapper.createGoodOrder(goodId).compose(SchedulerProvider.ioToMain())
                    .subscribe(orderNumber -> onOrderCreated(orderNumber),throwable -> onCreateOrderError(throwable)));
        }
    }

    /**
     * 创建订单成功
     */
    private void onOrderCreated(OrderNumber orderNumber)throws Throwable {
        payWx(orderNumber.getOrderId());
    }

    /**
     * 创建订单失败
     */
    private void onCreateOrderError(Throwable throwable) throws Throwable {
        dismissDialog();
        toast(throwable.getMessage());
        LogUtils.e(throwable.getMessage());
    }

    //注册协议
    public BindingCommand registerClick = new BindingCommand(new Action() {
        @Override
        public void call() {
           // Passes whatever agreement text has arrived so far, which is null if the vipAgreement
           // request has not yet succeeded.
           WebActivity.start(Utils.getApp().getString(R.string.vip_agreement),vipAgreementData);
        }
    });

    //隐私协议
    public BindingCommand privacyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy),"https://docs.example/api/admin/base/open/html?key=privacywoyaoshuoyingyu");
        }
    });



    @Override
    public void onCreate() {
        super.onCreate();
        // Any UserBean sent on the default Messenger refreshes this screen through setUserStatus;
        // call casts the untyped payload, so only UserBean objects may arrive on this
        // registration.
        Messenger.getDefault().register(this, UserBean.class, new ParamAction() {
            public void onUserReceived(UserBean user) {
                setUserStatus(user);
            }

            @Override
            public void call(Object p) {
                onUserReceived((UserBean) p);
            }
        });
        // Registration comes first so that user messages sent while these requests run are already
        // received.
        getUserInfo();
        getData();
        getAgreementData();
    }

    /**
     * 获取协议
     */
    private void getAgreementData() {
        //隐私协议
        addSubscribe(HttpWrapper.getCommParam("privacy").compose(SchedulerProvider.ioToMain())
                .subscribe(this::onPrivacy, VipViewModel::onPrivacyError));
        //会员协议
        addSubscribe(HttpWrapper.getCommParam("vipAgreement").compose(SchedulerProvider.ioToMain())
                .subscribe(this::onVipAgreement,this::onVipAgreementError));
    }

    /**
     * 隐私协议
     */
    private void onPrivacy(String data) throws Throwable{
        LogUtils.i(data);
     privacyData=data;
    }

    private static void onPrivacyError(Throwable throwable) {
    }

    /**
     * 获取会员协议
     */
    private void onVipAgreement(String data) throws Throwable{
        LogUtils.i(data);
        vipAgreementData=data;
    }

    private void onVipAgreementError(Throwable throwable) throws Throwable {
        toast(throwable.getMessage());
    }



    private void getData() {
        // The dialog is closed by onGoods or onGoodsError, whichever ends the request.
        showDialog();
        addSubscribe(HttpWrapper.getGoods().compose(SchedulerProvider.ioToMain())
                .subscribe(this::onGoods,this::onGoodsError));
    }

    /**
     * 获取套餐成功
     */
  private void onGoods(List<Good> data) throws Throwable{
      dismissDialog();
      setGoods(data);
    }

    /**
     * 获取套餐失败
     */
    private void onGoodsError(Throwable throwable) throws Throwable{
        dismissDialog();
        toast(throwable.getMessage());
        LogUtils.e(throwable.getMessage());
    }

    private void getUserInfo(){
        addSubscribe(HttpWrapper.getUserInfo().compose(SchedulerProvider.ioToMain())
                .subscribe(this::onUserInfo,this::onUserInfoError));
    }

    /**
     * 更新用户信息成功
     */
    private void onUserInfo(UserBean userBean) throws Throwable{
        // The fresh user is broadcast and stored in SystemStateJudge before this screen's own
        // fields are updated.
        Messenger.getDefault().send(userBean);
        SystemStateJudge.setUser(userBean);
        setUserStatus(userBean);
    }

    /**
     * 更新用户信息失败
     */
    private void onUserInfoError(Throwable throwable) throws Throwable {
        toast(throwable.getMessage());
    }

    /**
     * 获取支付参数成功，发起微信支付
     */
    private void onWxPay(WxPayResponse response) throws Throwable{
        dismissDialog();
        // Hands the payment parameters returned for the order to the WeChat payment call; this
        // class does not receive the payment result.
        WeChatAuthenticator.pay(response);
        LogUtils.i(response);
    }
    /**
     * 请求微信支付失败
     */
    private void onPayWxError(Throwable throwable) throws Throwable{
        dismissDialog();
        toast(throwable.getMessage());
        LogUtils.e(throwable.getMessage());
    }

    private void payWx(String orderId) {
        addSubscribe(HttpWrapper.payWx(orderId).compose(SchedulerProvider.ioToMain())
                .subscribe(this::onWxPay,this::onPayWxError));
    }

    private void setGoods(List<Good> goods) {
        // Items keep the server order, and selecting index 0 afterwards preselects the first
        // package so createOrder has a valid mPosition.
        for (Good good:goods){
            observableList.add(new VipItemViewModel(this,good));
        }
        setPosition(0);
    }


    /**
     * 更新用户
     */
    private void setUserStatus(UserBean user) {
        // A user without a vip block leaves both the hint and the nickname unchanged.
        if(user.getVip() !=null){
            UserBean.VipBean vipBean=user.getVip();
            if(!vipBean.isIsVip()){
                vipHint.set(Utils.getApp().getString(R.string.vip_not_opened));
            } else {
                // The expiry string is parsed with TimeUtils' default pattern and re-printed as
                // yyyy-MM-dd, dropping the time of day, before the suffix is appended.
                SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                TimeUtils.string2Date(vipBean.getExpireTime());
                String date= TimeUtils.date2String(TimeUtils.string2Date(vipBean.getExpireTime()), format);
                vipHint.set(date+"到期");
            }
            // The nickname is written into the mobile field, replacing its initial masked value.
            mobile.set(user.getInfo().getNickName());
        }
    }

    /**
     * 设置选中vip
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // Reselecting the current package does nothing; otherwise exactly one item ends up with
        // the selected icon and flag.
        if(position!=mPosition){
            // position must be a valid index; for example, setPosition(2) with three packages
            // marks item 2 and resets items 0 and 1.
            VipItemViewModel currentItem=observableList.get(position);
            currentItem.icon.set(Utils.getApp().getDrawable(R.drawable.vip_good_selected));
            currentItem.selected.set(true);
            for (VipItemViewModel model:observableList){
                // This is an identity comparison, so items built from equal goods are still
                // treated as separate.
                if(model!=currentItem){
                    model.icon.set(Utils.getApp().getDrawable(R.drawable.vip_good_unselected));
                    model.selected.set(false);
                }
            }
            mPosition=position;

        }
    }
}
