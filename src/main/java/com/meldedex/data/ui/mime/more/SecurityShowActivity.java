/*
 * Shows one security entry that arrives as a serialized extra. Its title goes to both the name and
 * back labels, its type to tv01, its image into ivBg through Glide, and its content list into a
 * vertical RecyclerView through MessageAdapter. Tapping the back label closes the screen, because
 * bindEvent registers the activity as that label's click listener and onClickCallback finishes on
 * its id.
 */
package com.meldedex.data.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ning.xueyouo.R;
import com.meldedex.data.databinding.ActivitySecurityShowBinding;
import com.meldedex.data.entitys.ContentBean;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.ui.adapter.MessageAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SecurityShowActivity extends BaseActivity<ActivitySecurityShowBinding, IBasePresenter> {
    private SecurityEntity entity;
    private List<ContentBean> list;
    private MessageAdapter adapter;

    /**
     * The entity travels under the key "data" and is read back with getSerializableExtra, so
     * SecurityEntity must be Serializable.
     */
    public static void start(Context context, SecurityEntity data) {
        Intent intent = new Intent(context, SecurityShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        this.entity = (SecurityEntity) getIntent().getSerializableExtra("data");
        // If the extra is missing, every view keeps its layout default, and only the ad below is
        // still shown.
        if (entity!=null) {
            if (entity.getTitle() != null) {
                binding.tvName.setText(entity.getTitle());
                binding.tvBack.setText(entity.getTitle());
            }
            binding.tv01.setText(entity.getType());
            if (entity.getImgUrl() != null) {
                com.bumptech.glide.Glide.with(mContext).load(entity.getImgUrl()).into(binding.ivBg);
            }
            this.list = new ArrayList();
            // Without content, no adapter or layout manager is set, so the list stays empty.
            if (entity.getContent() != null) {
                list.addAll(entity.getContent());
                adapter = new MessageAdapter(mContext, this.list, R.layout.item_content);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.ry.setLayoutManager(layoutManager);
                binding.ry.setAdapter(this.adapter);
            }
        }


        AdManager.getInstance().showAd(this, binding.container5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_security_show);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back label triggers finish, and other clicks are ignored.
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }
}
