/*
 * Sets the toolbar title and sends the content either to renderHtml, when it starts with "http",
 * or to renderData otherwise.
 */
package mn.ai.talkspeckltranslate.ui.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

public class WebViewModel  extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> renderData = new ObservableField<>();
    public ObservableField<String> renderHtml = new ObservableField<>();

    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }

    public void setHtmlData(String title,String data){
        setTitleText(title);
        // A null value only sets the title, and both fields keep what they held.
        if (data == null) {
            return;
        }
        if (data.startsWith("http")){
            renderHtml.set(data);
        }else {
            renderData.set(data);
        }
    }

}
