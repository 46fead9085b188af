/*
 * Holds the per-view-model state the screen bases read: a lazily made set of single-fire UI events
 * and a CompositeDisposable of Rx subscriptions. showDialog, dismissDialog and finish only post or
 * fire events. ViewModelBinder and the screen bases observe those events to show or hide the wait
 * dialog or close the screen. Subscriptions added through addSubscribe are cleared in onCleared
 * when the view model is discarded.
 */
package mn.ai.libcoremodel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import mn.ai.libcoremodel.bus.event.SingleLiveEvent;

/**
 * View model of a screen or dialog: holds its model, its subscriptions (disposed when cleared) and
 * the UI events its screen acts on. The screen calls the lifecycle hooks.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    private UIChangeLiveData uc;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        // The model stays null with this constructor.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void removeSubscribe(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    public UIChangeLiveData getUc() {
        // Made on first use and then reused, so every observer and sender shares the same event
        // objects.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        // postValue may be called from any thread, and the value reaches observers on the main
        // thread. The empty string becomes the wait dialog's title.
        getUc().showDialogEvent.postValue("");
    }

    public void dismissDialog() {
        getUc().dismissDialogEvent.postValue(null);
    }

    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Closes the screen (or the dialog) this view model belongs to.
     */
    public void finish() {
        getUc().getFinishEvent().call();
    }

    /**
     * These hooks do nothing here; ViewModelBinder calls them from the owner's lifecycle events.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every added subscription, and the composite stays usable afterwards.
        mCompositeDisposable.clear();
    }

    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dialogFragmentEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getDialogFragmentEvent() {
            return dialogFragmentEvent;
        }
    }
}
