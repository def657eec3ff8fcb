/*
 * Backs the profile page. It shows the ad personalisation choice from AdManager in a switch and
 * writes changes back. It also routes taps on the page's rows to feedback, the service agreement,
 * the privacy policy, about, or a privacy dialog. initView seeds the switch before attaching its
 * listener. onClickCallback either starts an Intent itself or hands a class to skipAct.
 */
package com.meldedex.data.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ning.xueyouo.R;
import com.meldedex.data.common.App;
import com.meldedex.data.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacyDialog;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Reads the stored flag before the listener is attached, so the setChecked call below does
        // not echo the same value back into AdManager.
        boolean personalized = AdManager.getInstance().isPersonalized(getActivity());
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every later toggle is written straight to AdManager with the new checked state.
                AdManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
        // The row wired to the privacy dialog is hidden here, so the ll_yinsi_setting branch of
        // onClickCallback is reached only if that row is shown again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the feedback and about rows set this and fall through to skipAct. The other
        // branches start their own screen or dialog and return early.
        Class goClass = null;
        switch (view.getId()) {
            case R.id.ll_mine_message://意见反馈
                goClass = FeedbackActivity.class;
                break;
            case R.id.ll_mine_tiaokuan://服务协议
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The page type is sent as the enum constant's name() string rather than as the
                // enum itself.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "学有教优");
                startActivity(intent);
                return;

            case R.id.ll_mine_yinsi://应用隐私协议
                // Reuses the intent declared in the previous case, because all switch cases share
                // one scope and redeclaring it would not compile.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "学有教优");
                // Unlike the agreement page, the privacy page also gets the channel and the
                // privacy URL held statically on App.
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                return;
            case R.id.ll_mine_about_us://关于
                goClass = AboutActivity.class;
                break;
            case R.id.ll_yinsi_setting:
                PrivacyDialog privacyDialog = new PrivacyDialog(getActivity());
                privacyDialog.show();
                return;
        }
        // Ids the switch does not handle leave goClass null and do nothing.
        if (goClass == null) {
            return;
        }
        skipAct(goClass);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to AdManager as PAGE_MINE on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.PAGE_MINE);
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
