/*
 * Builds the home page from a two-slide banner, two lists of SecurityEntity records, eight
 * category labels and an ad container. Records come from the local database when it already holds
 * rows. Otherwise loading is left to MainPresenterImpl, and queryJsonSuccess is the MainView
 * callback that stores a result and fills both lists. bindEvent relies on initView having run
 * first, since it attaches listeners to the adapters created there. Item taps open
 * SecurityShowActivity, while banner slides and category labels open SecurityMoreActivity with a
 * title and a category string.
 */
package com.meldedex.data.ui.mime.main.fra;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.ning.xueyouo.R;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.databinding.FraMain01Binding;
import com.meldedex.data.entitys.MenuEntity;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.ui.adapter.MenuBannerAdapter;
import com.meldedex.data.ui.adapter.SecurityAdapter;
import com.meldedex.data.ui.mime.main.MainPresenterImpl;
import com.meldedex.data.ui.mime.main.MainPresenter;
import com.meldedex.data.ui.mime.main.MainView;
import com.meldedex.data.ui.mime.more.SecurityMoreActivity;
import com.meldedex.data.ui.mime.more.SecurityShowActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    /**
     * adapter feeds the vertical recycler02 and adapter02 the horizontal recycler01, so the
     * suffixes do not line up with the recycler ids.
     */
    private SecurityAdapter adapter, adapter02;

    /**
     * Backing lists given to the adapters at construction; showList appends database rows to them.
     */
    private List<SecurityEntity> listAda, listAda02;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both lists react the same way and open the detail screen with the tapped record.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SecurityEntity>() {
            @Override
            public void onItemClick(View view, int position, SecurityEntity o) {
                SecurityShowActivity.start(mContext, o);
            }
        });
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<SecurityEntity>() {
            @Override
            public void onItemClick(View view, int position, SecurityEntity o) {
                SecurityShowActivity.start(mContext, o);
            }
        });
        binding.banner.setOnBannerListener(new OnBannerListener<MenuEntity>() {
            @Override
            public void OnBannerClick(MenuEntity data, int position) {
                // Slides are told apart by the key set in initView. Key "1" opens the first title,
                // and any other key (only "2" is built) opens the second. Both pass an empty
                // category string.
                if ("1".equals(data.getKey())) {
                    SecurityMoreActivity.start(mContext, "预防教育", "");
                } else {
                    SecurityMoreActivity.start(mContext, "第二课堂", "");
                }

            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Both adapters must exist here before bindEvent registers their item listeners.
        listAda = new ArrayList<>();
        adapter = new SecurityAdapter(mContext, listAda, R.layout.item_security);
        binding.recycler02.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler02.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler02.setAdapter(adapter);

        listAda02 = new ArrayList<>();
        adapter02 = new SecurityAdapter(mContext, listAda02, R.layout.item_security_02);
        binding.recycler01.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recycler01.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler01.setAdapter(adapter02);


        // Slides are built locally from two mipmap images, and each key has to match a branch in
        // OnBannerClick.
        List<MenuEntity> list = new ArrayList<>();
        MenuEntity entity01 = new MenuEntity();
        entity01.setResId(R.mipmap.ic_01);
        entity01.setKey("1");
        list.add(entity01);

        MenuEntity entity02 = new MenuEntity();
        entity02.setResId(R.mipmap.aa_sy_ic15);
        entity02.setKey("2");
        list.add(entity02);

        // The banner follows the host's lifecycle, loops to the next slide every 5000 ms, and
        // shows a white circle indicator for the current slide.
        binding.banner.addBannerLifecycleObserver(mContext)//添加生命周期观察者
                .setAdapter(new MenuBannerAdapter(list)).setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20).setBannerRound(20).setLoopTime(5000).setIndicatorSelectedColor(Color.WHITE);
        // The presenter must be created before the branch below, which may call
        // presenter.loadWallpaperUrls().
        createPresenter(new MainPresenterImpl(this));
        // A single stored row counts as a filled cache. With a count of 0, fetching goes through
        // the presenter instead of reading the database.
        if (DatabaseManager.getInstance(mContext).getSecurityDao().queryCount() > 0) {
            showList();
        } else {
            presenter.loadWallpaperUrls();
        }

        AdManager.getInstance().showAd(getActivity(), binding.container5);
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            if (o.getResultCode() == Activity.RESULT_OK) {
                o.getData();
            }
        }
    });

    @Override
    public void onClickCallback(View view) {
        int ide = view.getId();
        if (ide == R.id.tv_01) {
            // Each label opens the list screen titled with its own visible text plus a fixed
            // category string. Ids not matched here are ignored.
            SecurityMoreActivity.start(mContext, binding.tv01.getText().toString(), "防诈防骗");
        } else if (ide == R.id.tv_02) {
            SecurityMoreActivity.start(mContext, binding.tv02.getText().toString(), "交通安全");
        } else if (ide == R.id.tv_03) {
            SecurityMoreActivity.start(mContext, binding.tv03.getText().toString(), "急救自救");
        } else if (ide == R.id.tv_04) {
            SecurityMoreActivity.start(mContext, binding.tv04.getText().toString(), "消防安全");
        } else if (ide == R.id.tv_05) {
            SecurityMoreActivity.start(mContext, binding.tv05.getText().toString(), "人身安全");
        } else if (ide == R.id.tv_06) {
            SecurityMoreActivity.start(mContext, binding.tv06.getText().toString(), "学生安全");
        } else if (ide == R.id.tv_07) {
            SecurityMoreActivity.start(mContext, binding.tv07.getText().toString(), "自然灾害");
        } else if (ide == R.id.tv_08) {
            SecurityMoreActivity.start(mContext, binding.tv08.getText().toString(), "食品安全");
        }
    }

    @Override
    public void queryJsonSuccess(List<SecurityEntity> data) {
        // A null or empty result writes nothing and leaves both lists unchanged.
        if (data != null && data.size() > 0) {
            // Stores the fetched rows first, so the next initView finds a non-zero count and skips
            // the presenter.
            DatabaseManager.getInstance(mContext).getSecurityDao().insert(data);
            showList();
        }
    }

    private void showList() {
        // Both lists read the same table: the vertical list asks queryLimit for 15 rows and the
        // horizontal one for 10.
        List<SecurityEntity> list = DatabaseManager.getInstance(mContext).getSecurityDao().queryLimit(15);
        listAda.addAll(list);
        adapter.addAllAndClear(listAda);

        List<SecurityEntity> list02 = DatabaseManager.getInstance(mContext).getSecurityDao().queryLimit(10);
        listAda02.addAll(list02);
        adapter02.addAllAndClear(listAda02);
    }

    public void queryJsonSuccess(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to AdManager as PAGE_ONE on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.PAGE_ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
