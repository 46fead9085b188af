/*
 * Sets the share screen's title and exposes a click command that triggers
 * WeChatAuthenticator.share().
 */
package mn.ai.talkspeckltranslate.ui.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import command.Action;
import command.BindingCommand;

import wechat.WeChatAuthenticator;

public class ShareViewModel
        extends ToolbarViewModel<DataRepository> {

    public ShareViewModel(@NonNull Application application,
                          DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.share_title));
    }
    /**
     * Bound from the layout. Each invocation calls share() with no arguments, so what gets shared
     * is decided entirely inside WeChatAuthenticator.
     */
    public BindingCommand shareClick = new BindingCommand(new Action() {
        @Override
        public void call() {
        WeChatAuthenticator.share();
        }
    });
}
