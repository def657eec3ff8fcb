/*
 * Shows a two-column grid of entries from getRandomByFirstKind for one fixed category, and sends
 * taps to two screens. Tapping a grid item passes that MandarinEntity to ContentShowActivity as
 * the "content" extra with no "type" extra, so that screen uses its default of 0 and shows the
 * entry's content list. Tapping one of the labelled views maps its id to a label string and passes
 * it to DetailActivity as "detail", where showData switches on the same strings. The adapter is
 * built in initView and gets its click listener in bindEvent, so initView has to run first.
 */
package com.meldedex.data.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ning.xueyouo.R;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.databinding.FraMain02Binding;
import com.meldedex.data.entitys.MandarinEntity;
import com.meldedex.data.ui.adapter.MainTwoAdapter;
import com.meldedex.data.ui.mime.mandarin.ContentShowActivity;
import com.meldedex.data.ui.mime.mandarin.DetailActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, IBasePresenter> {
    private MainTwoAdapter adapter;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<MandarinEntity>() {
            @Override
            public void onItemClick(View view, int postion, MandarinEntity item) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("content",item);
                skipAct(ContentShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        // The list is fetched synchronously once, when the view is initialised, and is not
        // refreshed on resume.
        adapter = new MainTwoAdapter(mContext, DatabaseManager.getInstance(mContext).getMandarinDao().getRandomByFirstKind("测试资讯"), R.layout.item_class);
        binding.recycler01.setLayoutManager(new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false));
        binding.recycler01.setAdapter(adapter);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(16));
        AdManager.getInstance().showAd(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View v) {
        // Each label must match a case in DetailActivity.showData exactly, or that screen loads
        // nothing. Views not listed hit default and return without navigating.
        String detail="";
        switch (v.getId()){
            case R.id.tv_01:detail="词语总表";break;
            case R.id.tv_02:detail="轻声词语";break;
            case R.id.tv_03:detail="儿化词语";break;
            case R.id.tv_04:detail="拼音基础";break;
            case R.id.tv_05:detail="朗读音频";break;
            case R.id.tv_06:detail="水平测试";break;
            case R.id.tv_07:detail="拼音教程";break;
            case R.id.banner:detail="正音训练";break;
            default:return;
        }
        skipDetail(detail);
    }
    private void skipDetail(String detail){
        Bundle bundle=new Bundle();
        bundle.putString("detail",detail);
        skipAct(DetailActivity.class,bundle);
    }
    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().onPageResume(getActivity(), AdPage.PAGE_TWO);
    }
}
