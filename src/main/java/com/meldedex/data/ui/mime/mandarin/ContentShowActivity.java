/*
 * Shows one item chosen on an earlier screen, either as a scrolling content list or as an audio
 * player, depending on the integer "type" extra (default 0). Type 0 reads a MandarinEntity, copies
 * its content into list and shows it through MessageAdapter; items of type "1" open an
 * ImageDialog. Any other type reads an AudioEntity, gives its URL to MediaPlayerHelper and waits
 * for the prepared callback. Play and pause share currnetPausePosition: pausing records the
 * position and resuming seeks back to it, while PlayProgressTask polls the player to update the
 * time label and the progress bar.
 */
package com.meldedex.data.ui.mime.mandarin;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ning.xueyouo.R;
import com.meldedex.data.databinding.ActivityContentShowBinding;
import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.ContentBean;
import com.meldedex.data.entitys.MandarinEntity;
import com.meldedex.data.ui.adapter.MessageAdapter;
import com.meldedex.data.utils.MediaPlayerHelper;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.List;

public class ContentShowActivity extends WrapperBaseActivity<ActivityContentShowBinding, IBasePresenter> {
    private MediaPlayerHelper mediaPlayerHelper;
    /**
     * Millisecond position saved by pauseMusic. It stays 0 until the first pause, so the first
     * press of play starts from the beginning.
     */
    private int currnetPausePosition;
    private String time;
    /**
     * It is 0 until the first onPrepared call, which only sets it to 1; later prepares start
     * playback at once.
     */
    private int state;
    private MessageAdapter adapter;
    private List<ContentBean> list = new ArrayList<>();
    private ImageDialog.Builder imageBuilder;
    private ImageDialog imageDialog;
    @Override
    public void bindEvent() {
        binding.ivPlay.setOnClickListener(this);
        // Only initRy creates adapter, and only on the type 0 path, so audio screens get no item
        // listener.
        if (adapter != null) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ContentBean>() {
                @Override
                public void onItemClick(View view, int postion, ContentBean item) {
                    if (item.getType().equals("1")) {
                        // The URL is set on the builder that created imageDialog before the dialog
                        // is shown.
                        imageBuilder.setUrl(item.getCt().toString());
                        imageDialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        initToolBar(" ");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        imageBuilder = new ImageDialog.Builder(mContext);
        imageDialog = imageBuilder.create();
        mediaPlayerHelper = MediaPlayerHelper.getInstance(mContext);
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            MandarinEntity entity = (MandarinEntity) getIntent().getSerializableExtra("content");
            if (entity != null) {
                getTopicTitle().setText(entity.getTitle());
                binding.llPlay.setVisibility(View.GONE);
                list.addAll(entity.getContent());
                binding.ryContent.setVisibility(View.VISIBLE);
                initRy();
            }
        } else {
            AudioEntity entity = (AudioEntity) getIntent().getSerializableExtra("content");
            getTopicTitle().setText(entity.getChaper());
            mediaPlayerHelper.setUrl(entity.getAudio_url());
            binding.info.setText(entity.getIntro());
            binding.info.setVisibility(View.VISIBLE);
            binding.llPlay.setVisibility(View.VISIBLE);
            playMusic();
        }
        AdManager.getInstance().showInterstitialAd(this);
    }

    private void initRy() {
        adapter = new MessageAdapter(mContext, list, R.layout.item_content);
        binding.ryContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryContent.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                if (mediaPlayerHelper.isPlaying()) {
                    pauseMusic();
                    binding.ivPlay.setImageResource(R.mipmap.ic_music_play);
                } else {
                    // Resumes from the saved pause position, then starts a new PlayProgressTask,
                    // because the previous task ended its loop once playback stopped.
                    mediaPlayerHelper.seekTo(currnetPausePosition);
                    mediaPlayerHelper.start();
                    binding.ivPlay.setImageResource(R.mipmap.ic_music_pause);
                    new PlayProgressTask().execute();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content_show);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here also saves the position, so pressing play after returning resumes where
        // playback stopped.
        if (mediaPlayerHelper.isPlaying()) {
            pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.ic_music_play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayerHelper.pause();

    }

    class PlayProgressTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Polls every 200 ms for as long as the player reports playing; the loop and the task
            // end when playback pauses or finishes.
            while (mediaPlayerHelper.isPlaying()) {
                try {
                    publishProgress();//发布更新显示播放进度
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d("----------------values", "run");
            // Runs on the main thread. A position of 125000 ms gives minute 2 and second 5, shown
            // as "2:05".
            int minute = mediaPlayerHelper.getCurrentPosition() / 1000 / 60;
            int second = mediaPlayerHelper.getCurrentPosition() / 1000 % 60;
            binding.tvPlayTime.setText(minute + ":" + (second > 9 ? (second + "") : ("0" + second)));
            // The bar's max is the duration set in onPrepared, so position and max are both in
            // milliseconds.
            binding.progress.setProgress(mediaPlayerHelper.getCurrentPosition());//更新播放进度
        }
    }

    /**
     * 暂停
     */
    private void pauseMusic() {
        mediaPlayerHelper.pause();
        // The position is read after pause, so the saved value is where playback actually stopped.
        currnetPausePosition = mediaPlayerHelper.getCurrentPosition();
    }

    /**
     * 继续播放
     */
    private void playMusic() {
        // The dialog is closed by the listener's onPrepared or onError callback.
        showLoadingDialog();
        if (!mediaPlayerHelper.isPlaying()) {
            // When the player is idle, playback is left to the listener: the first prepare only
            // flips state, so the player waits for the play button.
            mediaPlayerHelper.setOnMeidaPlayerHelperListener(new MediaPlayerHelper.OnMeidaPlayerHelperListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }

                @Override
                public void onError(MediaPlayer mp) {
                    hideLoadingDialog();
                }

                @Override
                public void onPrepared(MediaPlayer mp) {
                    hideLoadingDialog();
                    if (state == 0) {
                        state = 1;
                    } else {
                        mediaPlayerHelper.start();
                        new PlayProgressTask().execute();
                    }
                    int minute = mediaPlayerHelper.getDuration() / 1000 / 60;
                    int second = mediaPlayerHelper.getDuration() / 1000 % 60;
                    binding.tvPlayTime.setText("0:00");
                    binding.progress.setMax(mediaPlayerHelper.getDuration());
                    // Formats the duration as m:ss; for example, 61000 ms gives "1:01". The zero
                    // pad keeps single-digit seconds two characters wide.
                    time = minute + ":" + (second > 9 ? "" : "0") + second;

                }
            });
            binding.ivPlay.setImageResource(R.mipmap.ic_music_play);
        } else {
            mediaPlayerHelper.seekTo(currnetPausePosition);
            mediaPlayerHelper.start();
            new PlayProgressTask().execute();
            binding.ivPlay.setImageResource(R.mipmap.ic_music_pause);

        }


    }

}
