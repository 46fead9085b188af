/*
 * Backs the word book list: a LiveData PagedList is built from a factory that hands out one
 * positional data source at a time, and that source fetches pages of words from the server and
 * wraps each entry in a WordItemViewModel. The view model also owns one audio player that every
 * item shares; an item asks it to play a pronunciation and is told through a listener when
 * playback ends. Refreshing invalidates the current source, so the paging library asks the factory
 * for a new one and reloads from the first page, while isFreshEnable and isEmptyData report
 * progress and emptiness to the layout.
 */
package mn.ai.talkspeckltranslate.ui.activity.word_book;

import android.app.Application;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import mn.ai.libcoremodel.data.source.DataRepository;
import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.WordBean;
import mn.ai.libcoremodel.entity.WordBookList;
import mn.ai.libcoremodel.manage.AudioPlayer;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.ui.toolbar.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import command.Action;
import command.BindingCommand;
import listener.PlayListener;

public class WordBookViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Server page size, also used as the paging page size, so each loadRange request lines up with
     * one server page.
     */
    public static final int PER_PAGE = 10;
    public ObservableField<Boolean> isEmptyData = new ObservableField<>(false);
    private WordBookPositionalDataSource mDataSource;
    private AudioPlayer mAudioPlayer;
    public ObservableList<WordItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> binding.set(5, R.layout.item_word_book));

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    /**
     * Placeholders are off, so the list only grows as pages arrive; the initial hint equals
     * PER_PAGE, so the first load covers one page.
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(10)
            .setMaxSize(10000)
            .build();

    public LiveData<PagedList<WordItemViewModel>> pagedList = new LivePagedListBuilder<>(new DataSourceFactory(), config).build();
    /**
     * Items match only when they are the same object, so rows rebuilt after a refresh are treated
     * as different items by DiffUtil.
     */
    public DiffUtil.ItemCallback<WordItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<WordItemViewModel>() {
        @Override
        public boolean areItemsTheSame(WordItemViewModel oldInfo, WordItemViewModel newInfo) {
            return oldInfo == newInfo;
        }

        @Override
        public boolean areContentsTheSame(WordItemViewModel oldInfo, WordItemViewModel newInfo) {
            return oldInfo.equals(newInfo);
        }
    };

    public WordBookViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.word_book_title));
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Invalidating the source makes LivePagedListBuilder call the factory again, which then builds
     * a new source because the old one reports isInvalid; the refresh flag set here is cleared
     * when that new source finishes loadInitial.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            mDataSource.invalidate();
            isFreshEnable.set(true);
        }
    });

    private WordBookList loadData(int currentPosition) {
        return HttpWrapper.wordBook(currentPosition, PER_PAGE);
    }

    /**
     * Points the shared player at the given path and installs a listener bound to this item; stop,
     * completion and error all reset the item's icon and flag, while progress and start are
     * ignored.
     */
    public void setVoiceWord(String path, WordItemViewModel item) {
        mAudioPlayer.setDataSource(path);
        mAudioPlayer.start(AudioManager.STREAM_MUSIC);
        mAudioPlayer.setOnPlayListener(new PlayListener() {
            @Override
            public void onProgress(long time) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                item.stopPlaying();
            }

            @Override
            public void onCompletion() {
                item.stopPlaying();
            }

            @Override
            public void onError(String message) {
                item.stopPlaying();

            }
        });
    }


    public class DataSourceFactory extends DataSource.Factory {

        @Override
        public DataSource create() {
            // Reuses the current source until it is invalidated, so mDataSource stays the one the
            // list is reading from and refreshCommand invalidates that one.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new WordBookPositionalDataSource();
            }
            return mDataSource;
        }
    }

    public class WordBookPositionalDataSource extends PositionalDataSource<WordItemViewModel> {
        @Override
        public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
            List<WordItemViewModel> datas = new ArrayList<>();
            // Fetches server page 1 whatever position or size is requested; the pagination total
            // passed to onResult tells the paging library how many rows exist in all.
            WordBookList wordBookList = loadData(1);
            if (wordBookList != null && wordBookList.getList() != null && !wordBookList.getList().isEmpty()) {
                isEmptyData.set(false);
                for (WordBean word : wordBookList.getList()) {
                    datas.add(new WordItemViewModel(WordBookViewModel.this, word));
                }
            } else {
                isEmptyData.set(true);
            }
            if (!datas.isEmpty()) {
                callback.onResult(datas, 0, wordBookList.getPagination().getTotal());
            }
            isFreshEnable.set(false);
        }

        @Override
        public void loadRange(LoadRangeParams params, LoadRangeCallback callback) {
            List<WordItemViewModel> datas = new ArrayList<>();
            int start = params.startPosition;
            int lastIndex = params.loadSize;
            // pages on the server are numbered from 1
            int currentPosition;
            // Converts a start position to a 1-based server page. With loadSize 10, start 10 gives
            // 10/10+1 = page 2; a start that is not a multiple, such as 15, gives 15/10+2 = page
            // 3.
            if (start % lastIndex != 0) {
                currentPosition = start / lastIndex + 2;
            } else {
                currentPosition = start / lastIndex + 1;
            }
            WordBookList wordBookList = loadData(currentPosition);
            if (wordBookList != null && wordBookList.getList() != null && !wordBookList.getList().isEmpty()) {
                for (WordBean word : wordBookList.getList()) {
                    datas.add(new WordItemViewModel(WordBookViewModel.this, word));
                }
            }
            // When the fetch returns nothing, an empty list is delivered to the callback.
            callback.onResult(datas);
        }
    }
}
