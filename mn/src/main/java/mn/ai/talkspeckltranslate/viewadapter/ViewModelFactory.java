/*
 * Builds view models for ViewModelProvider and passes each one the application and the shared data
 * repository. getInstance keeps one factory per process through double-checked locking on the
 * volatile INSTANCE, so the application from the first call is kept and later arguments are
 * ignored.
 */
package mn.ai.talkspeckltranslate.viewadapter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import mn.ai.libcoremodel.base.BaseViewModel;
import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.manage.Injection;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public static volatile ViewModelFactory INSTANCE;

    public final Application application;
    public final DataRepository repository;

    public ViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        try {
            // True when modelClass is BaseViewModel itself or one of its supertypes; asking for
            // ViewModel.class, for example, yields a plain BaseViewModel.
            if (modelClass.isAssignableFrom(BaseViewModel.class)) {
                return (T) new BaseViewModel(application, repository);
            } else {
                //这里根据名字反射出构造器，然后返回ViewModel的实例
                return (T) Class.forName(modelClass.getName())
                        .getConstructor(Application.class, DataRepository.class).newInstance(application, repository);
            }

        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflective failure ends here after its stack trace is printed, such as a class with
        // no public (Application, DataRepository) constructor or a constructor that throws.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
