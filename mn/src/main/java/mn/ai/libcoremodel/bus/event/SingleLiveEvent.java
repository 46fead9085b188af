package mn.ai.libcoremodel.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * Every setValue sets this flag, and the first wrapped observer to deliver clears it, so each
     * value is handled once.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {


        // This only logs; the second observer is still added, but whichever wrapper runs first
        // clears the flag and the others skip the value.
        if (hasActiveObservers()) {
            LogUtils.wTag(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Only forward values that were set after the last delivery
        super.observe(owner, t -> {
            // The check and the reset happen in one step, so a replay of the last value on
            // reactivation finds false and is dropped.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue dispatches to active observers; in the other
        // order the wrapper would see false and drop the value.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Used for setting off an event that does not have data.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
