/*
 * Lists security entries in a vertical RecyclerView and opens one in detail when tapped. Callers
 * launch it through start, which puts a toolbar title and a type into the intent. initView reads
 * them back, fills listAda from the Security DAO either by that type or with 18 random rows, and
 * then wires up the adapter. bindEvent hooks item taps to SecurityShowActivity and passes it the
 * tapped entity.
 */
package com.meldedex.data.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.ning.xueyouo.R;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.databinding.ActivitySecurityMoreBinding;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.ui.adapter.SecurityAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表更多
 */
public class SecurityMoreActivity extends WrapperBaseActivity<ActivitySecurityMoreBinding, IBasePresenter> {
    private List<SecurityEntity> listAda;
    private SecurityAdapter adapter;

    /**
     * The extra keys "title" and "type" must match the ones initView reads, and a null or empty
     * type selects the random list.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, SecurityMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        // This uses the adapter that initView creates, so it relies on initView having run first;
        // otherwise adapter is still null here.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SecurityEntity>() {
            @Override
            public void onItemClick(View view, int position, SecurityEntity entity) {
                SecurityShowActivity.start(mContext, entity);
            }
        });
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        // listAda is the list the adapter is built on, so it is filled before the adapter is
        // created and needs no change notification.
        this.listAda = new ArrayList<>();
        // StringUtils.isEmpty treats null and "" alike, so both take the queryRandom(18) branch.
        if (StringUtils.isEmpty(type)) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getSecurityDao().queryRandom(18));
        } else {
            listAda.addAll(DatabaseManager.getInstance(mContext).getSecurityDao().queryByType(type));
        }
        adapter = new SecurityAdapter(mContext, this.listAda, R.layout.item_security);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showInterstitialAd(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding that initView takes its recycler from comes from this layout.
        setDataBindingLayout(R.layout.activity_security_more);
    }
}
