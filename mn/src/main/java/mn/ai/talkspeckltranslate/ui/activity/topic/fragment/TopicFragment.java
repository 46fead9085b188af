/*
 * Acts as one pager page for a single topic type. newInstance stores the type value in the
 * arguments under "param1", and onCreate copies it into position. initData then passes that value
 * to TopicItemViewModel, which loads the topic list. initData reads the field, so it depends on
 * onCreate having copied the argument first.
 */
package mn.ai.talkspeckltranslate.ui.activity.topic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.FragmentTopicBinding;

public class TopicFragment extends BaseFragment<FragmentTopicBinding, TopicItemViewModel> {

    /**
     * Despite its name, this holds the topic type value sent by the activity, not a page index; it
     * stays 0 when no arguments are set.
     */
    public int position;



    public static TopicFragment newInstance(int position) {
        TopicFragment fragment = new TopicFragment();
        // Passing the value in the arguments bundle lets it survive when the framework recreates
        // the fragment, which a constructor parameter would not.
        Bundle args = new Bundle();
        args.putInt("param1", position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public TopicItemViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TopicItemViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_topic;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.setValue(position);
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("param1");
        }
    }
}
