/*
 * Lists entries for one label received as the "detail" extra. MandarinPresenterImpl runs the query
 * in the background and showList receives the result. showData picks the query and the header
 * image for each label, and several labels share the same audio title search. The adapter starts
 * empty and addAllAndClear fills it when results arrive, replacing any earlier contents. Tapping
 * an entry opens ContentShowActivity with the entry as "content" and a "type" of 0 for a
 * MandarinEntity or 1 for an AudioEntity, the two values that screen branches on.
 */
package com.meldedex.data.ui.mime.mandarin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.ning.xueyouo.R;
import com.meldedex.data.databinding.ActivityDetailBinding;
import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.MandarinEntity;
import com.meldedex.data.ui.adapter.DetailAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class DetailActivity extends WrapperBaseActivity<ActivityDetailBinding, MandarinPresenter> implements MandarinView {
    private DetailAdapter adapter;
    private String detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detail);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter is created before showData, which calls it through presenter.
        createPresenter(new MandarinPresenterImpl(this, mContext));
        detail = getIntent().getStringExtra("detail");
        // An empty or missing label leaves no toolbar title, no adapter and no load.
        if (!StringUtils.isEmpty(detail)) {
            initToolBar(detail);
            getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
            showData();
        }
        AdManager.getInstance().showInterstitialAd(this);
    }


    @Override
    public void bindEvent() {
        // adapter is null when initView skipped showData, so there is no adapter to attach a
        // listener to.
        if (adapter != null) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<Object>() {
                @Override
                public void onItemClick(View view, int postion, Object item) {
                    Bundle bundle = new Bundle();
                    if (item instanceof MandarinEntity) {
                        bundle.putInt("type", 0);
                        bundle.putSerializable("content", (MandarinEntity) item);
                    } else if (item instanceof AudioEntity) {
                        bundle.putInt("type", 1);
                        bundle.putSerializable("content", (AudioEntity) item);
                    }
                    // ContentShowActivity.initView reads this bundle and falls back to type 0 when
                    // no type was put.
                    skipAct(ContentShowActivity.class, bundle);
                }
            });
        }

    }

    private void showData() {
        // Built with null data; rows appear only once showList delivers a result.
        adapter = new DetailAdapter(mContext, null, R.layout.item_detail);
        binding.ryDetail.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryDetail.setAdapter(adapter);
        binding.ryDetail.addItemDecoration(new ItemDecorationPading(20));
        // A label with no matching case starts no load and leaves the list empty. The last case
        // passes the label itself to loadMandarin and keeps the layout's header image.
        switch (detail) {
            case "词语总表":
                presenter.loadAudio("普通话水平测试用 词语表（一）");
                binding.ivDetail.setImageResource(R.mipmap.aa_ch_ic1);
                break;
            case "轻声词语":
                presenter.loadAudio("普通话水平测试用 词语表（一）");
                binding.ivDetail.setImageResource(R.mipmap.aa_ch_ic5);
                break;
            case "儿化词语":
                presenter.loadAudio("普通话水平测试用 词语表（一）");
                binding.ivDetail.setImageResource(R.mipmap.aa_ch_ic6);
                break;
            case "拼音基础":
                presenter.loadAudio("普通话发音学习");
                binding.ivDetail.setImageResource(R.mipmap.aa_ch_ic7);
                break;
            case "朗读音频":
                presenter.loadAudio("普通话水平测试朗读作品60篇康辉");
                binding.ivDetail.setImageResource(R.mipmap.aa_ch_ic8);
                break;
            case "水平测试":
                presenter.loadMandarin("水平测试");
                binding.ivDetail.setImageResource(R.mipmap.ic_detail_spcs);
                break;
            case "拼音教程":
                presenter.loadAudio("普通话发音学习");
                binding.ivDetail.setImageResource(R.mipmap.ic_detail_pyjc);
                break;
            case "正音训练":
                presenter.loadMandarin(detail);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void showList(List<Object> list) {
        // The presenter calls this on the main thread; a null list only hides the loading dialog.
        hideLoading();
        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }
}
