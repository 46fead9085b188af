/*
 * Shows the topic list for one type value. newInstance stores the value in the arguments, onCreate
 * reads it back into typeValue, and initData hands it to the fragment's own view model.
 */
package mn.ai.talkspeckltranslate.ui.activity.spoken.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import mn.ai.libcoremodel.base.BaseFragment;
import mn.ai.talkspeckltranslate.viewadapter.ViewModelFactory;
import mn.ai.talkspeckltranslate.R;
import mn.ai.talkspeckltranslate.databinding.FragmentSpokenBinding;

public class SpokenFragment extends BaseFragment<FragmentSpokenBinding, SpokenItemViewModel> {

    /**
     * The type value is stored in the arguments, so a fragment recreated from its arguments gets
     * the same value.
     */
    public static SpokenFragment newInstance(int param1) {
        SpokenFragment fragment = new SpokenFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, or typeValue silently stays 0.
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SpokenItemViewModel initViewModel() {
        // Scoped to this fragment, so each page keeps its own view model, topic list and type
        // value.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SpokenItemViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_spoken;
    }

    @Override
    public int initVariableId() {
        // Same variable id the spoken activity and its item bindings use.
        return 5;
    }

    /**
     * Set in onCreate, which the fragment lifecycle runs before the view is built, so initData
     * sees it.
     */
    public int typeValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, typeValue stays 0.
        if (getArguments() != null) {
            typeValue = getArguments().getInt("param1");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Passing the value also starts this page's first load.
        viewModel.setValue(typeValue);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

}
