/*
 * Runs the launch screen: on creation it checks a stored privacy-consent flag, and either loads
 * app data at once or first shows a consent dialog. The dialog's buttons open the privacy or
 * agreement pages, record agreement, or report refusal. toMain, part of the view contract, waits
 * for CoreManager's channel check, then shows a splash in the container view before opening
 * MainActivity and closing this screen. A touch listener on the masker view lets CoreManager
 * decide whether touches are consumed.
 */
package com.meldedex.data.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ning.xueyouo.R;
import com.meldedex.data.common.App;
import com.meldedex.data.databinding.ActivityLauncherBinding;
import com.meldedex.data.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.prefs.PrivacyPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, because the agreed branch calls
        // presenter.loadAppData straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {
    }

    private void permissionsCheck() {
        // The flag is persisted, so the dialog keeps appearing on each launch until the user
        // agrees once.
        boolean success = PrivacyPrefs.isAgreed(this);
        if (!success) {
            showPermissionsDialog();
        } else {
            presenter.loadAppData();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onPrivacyClick() {
                Intent privacyIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Corp");
                privacyIntent.putExtra("replayAppName", "\u5b66\u6709\u6559\u4f18");
                privacyIntent.putExtra("channelType",App.channel);
                // Only the privacy page receives the channel and privacy URL extras; the agreement
                // page gets just the type and the two names.
                privacyIntent.putExtra("app_privacy", App.privacyUrl);
                startActivity(privacyIntent);
            }

            @Override
            public void onAgreementClick() {
                Intent privacyIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                privacyIntent.putExtra("replayCompanyName", "Example Corp");
                privacyIntent.putExtra("replayAppName", "\u5b66\u6709\u6559\u4f18");
                startActivity(privacyIntent);
            }

            @Override
            public void onAgree() {
                // Agreement notifies the application, starts loading, then persists the flag, so
                // the next launch skips the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.loadAppData();
                PrivacyPrefs.setAgreed(LauncherActivity.this, true);

            }

            @Override
            public void onDisagree() {
                // Refusal leaves the flag unset, so permissionsCheck shows the dialog again on the
                // next creation.
                VTBApplication.getInstance().onPrivacyRefused();

            }

        });

        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();

        }

    }

    @Override
    public void bindEvent() {

        // Swallow touches on the masker while the core manager asks for it
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event so views under the masker never see it; false
                // lets it pass through.
                return CoreManager.getInstance().shouldBlockTouch();
            }
        });



    }

    @Override
    public void onClickCallback(View view) {


    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void toMain() {
        // start runs only after CoreManager reports that init is done.
        CoreManager.getInstance().checkChannel(this
                , App.channel, new CoreManager.OnInitListener() {
                    @Override
                    public void onInitDone() {
                        start();
                    }

                });
    }


    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container
                , new CoreManager.OnSplashListener() {

                    @Override
                    public void onSplashFinished() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the launcher so going back from the main screen does
                        // not return here.
                        finish();

                    }

                });
    }


}
