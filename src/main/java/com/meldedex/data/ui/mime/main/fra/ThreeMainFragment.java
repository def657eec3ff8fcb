/*
 * Runs a daily check-in timer. A horizontal strip lists every day of the current month, and
 * counters below show the stored GrowthCheckInEntity for the selected day. Starting a session sets
 * isStart, and a one-second interval subscription then raises startTime and drives the time text
 * and progress bar. Completing adds startTime to that day's record, and giving up raises its
 * give-up count. Both paths refresh the counters through show and clear the session through reset.
 * year and month stay fixed at the current month, while the selected day lives in the adapter.
 */
package com.meldedex.data.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ning.xueyouo.R;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.databinding.FraMain03Binding;
import com.meldedex.data.entitys.DayEntity;
import com.meldedex.data.entitys.GrowthCheckInEntity;
import com.meldedex.data.ui.adapter.DayAdapter;
import com.meldedex.data.utils.VTBStringUtils;
import com.meldedex.data.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Today's parts as strings. Month and day go through the same VTBStringUtils.format call as
     * each DayEntity's day, so the string compares and database keys match like for like.
     */
    private String year, month, daySe;
    private DayAdapter adapter;
    private List<DayEntity> listAda;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A tap on the already selected day does nothing. Otherwise the selection moves, the
        // counters reload for the new day, and any running session is cleared by reset without
        // being saved.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (!adapter.getDay().equals(listAda.get(position).getDay())) {
                    adapter.setDay(listAda.get(position).getDay());
                    adapter.notifyDataSetChanged();
                    show(listAda.get(position).getYear(), listAda.get(position).getMonth(), listAda.get(position).getDay());
                    reset();
                }
            }
        });
    }

    @Override
    public void initView() {
        year = VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "yyyy");
        month = VTBStringUtils.format(Integer.valueOf(VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "MM")));
        daySe = VTBStringUtils.format(Integer.valueOf(VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "dd")));
        show(year, month, daySe);
        listAda = new ArrayList<>();
        // One DayEntity per day of the current month, e.g. 30 entries for a 30-day month, all
        // carrying the fixed year and month.
        int day = VTBTimeUtils.getDaysInCurrentMonth();
        String date = VTBTimeUtils.formatDateTime(VTBTimeUtils.currentDateParserLong(), "yyyy年MM月");
        for (int i = 1; i <= day; i++) {
            DayEntity dayEntity = new DayEntity();
            dayEntity.setYear(year);
            dayEntity.setMonth(month);
            dayEntity.setDay(VTBStringUtils.format(i));
            // The weekday comes from formatting a date string built from the "yyyy年MM月" prefix,
            // the entry's day and a 日 suffix.
            dayEntity.setWeek(VTBTimeUtils.formatDate(date + dayEntity.getDay() + "日", 0));
            if (daySe.equals(dayEntity.getDay())) {
                dayEntity.setToday(true);
            }
            listAda.add(dayEntity);
        }
        adapter = new DayAdapter(mContext, listAda, R.layout.item_day);
        // Today starts selected, so the first show call and every database write target today
        // until another day is tapped.
        adapter.setDay(daySe);
        binding.recycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(adapter);

        binding.progress.setShowNumber(false);
        // The timer adds one per second, so a full bar of 3600 is one hour.
        binding.progress.setMaxProgress(3600);
        setObservable();

        AdManager.getInstance().showAd(getActivity(), binding.container5);
    }

    private void sub() {
        // iv_02 works in two steps. A press while idle starts or resumes the session and reveals
        // the side controls. A press while running asks for confirmation before saving.
        if (isStart) {
            DialogUtil.showConfirmDialog(mContext, "", "点击确定完成", new ConfirmDialog.OnDialogListener() {
                @Override
                public void confirm() {
                    binding.iv02.setImageResource(R.mipmap.aa_zl_ic10);
                    // Records are keyed by year, month and selected day. A missing record is
                    // created, and an existing one is updated in place.
                    GrowthCheckInEntity entity = DatabaseManager.getInstance(mContext).getGrowthCheckInDao().query(year, month, adapter.getDay());
                    if (entity == null) {
                        entity = new GrowthCheckInEntity();
                        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        entity.setYear(year);
                        entity.setMonth(month);
                        entity.setDay(adapter.getDay());
                        entity.setCount(1);
                        entity.setGiveUpCount(0);
                        // startTime counts seconds, but stored time is in milliseconds: a
                        // 90-second session adds 90000.
                        entity.setTime(startTime * 1000);
                        DatabaseManager.getInstance(mContext).getGrowthCheckInDao().insert(entity);
                    } else {
                        entity.setCount(entity.getCount() + 1);
                        entity.setTime(entity.getTime() + startTime * 1000);
                        DatabaseManager.getInstance(mContext).getGrowthCheckInDao().update(entity);
                    }
                    show(year, month, adapter.getDay());
                    reset();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            // Same start steps as the tv_01 branch of onClickCallback.
            binding.iv02.setImageResource(R.mipmap.aa_zl_ic15);
            binding.iv03.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.VISIBLE);
            binding.textView5.setVisibility(View.VISIBLE);
            isStart = true;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int ie = view.getId();
        if (ie == R.id.tv_01) {
            // tv_01 starts a session only while show has given it the not-yet-checked-in label.
            // Once a record exists its text changes and taps do nothing.
            if ("立即打卡".equals(binding.tv01.getText().toString())) {
                isStart = true;
                binding.iv02.setImageResource(R.mipmap.aa_zl_ic15);
                binding.iv03.setVisibility(View.VISIBLE);
                binding.textView2.setVisibility(View.VISIBLE);
                binding.iv04.setVisibility(View.VISIBLE);
                binding.textView5.setVisibility(View.VISIBLE);
            }
        } else if (ie == R.id.iv_02) {
            sub();
        } else if (ie == R.id.iv_03) {
            // Pauses the session. Ticks stop adding to startTime but its value and the side
            // controls stay, so a later iv_02 press resumes counting from the same second.
            isStart = false;
            binding.iv02.setImageResource(R.mipmap.aa_zl_ic10);
        } else if (ie == R.id.iv_04) {
            // The give-up is recorded before reset clears the timer, and the session's elapsed
            // seconds are not added to the stored time.
            giveUp();
            reset();
        }

    }

    private void giveUp() {
        // A first give-up creates a record with zero completions and zero time. Because a record
        // now exists, show switches tv01 to its checked-in state.
        GrowthCheckInEntity entity = DatabaseManager.getInstance(mContext).getGrowthCheckInDao().query(year, month, adapter.getDay());
        if (entity == null) {
            entity = new GrowthCheckInEntity();
            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            entity.setYear(year);
            entity.setMonth(month);
            entity.setDay(adapter.getDay());
            entity.setCount(0);
            entity.setGiveUpCount(1);
            entity.setTime(0);
            DatabaseManager.getInstance(mContext).getGrowthCheckInDao().insert(entity);
        } else {
            entity.setGiveUpCount(entity.getGiveUpCount() + 1);
            DatabaseManager.getInstance(mContext).getGrowthCheckInDao().update(entity);
        }
        show(year, month, adapter.getDay());
    }

    private void reset() {
        // Returns to idle: hides the side controls, zeroes startTime, and sets the display back to
        // 00:00 with an empty bar.
        isStart = false;
        binding.iv03.setVisibility(View.INVISIBLE);
        binding.textView2.setVisibility(View.INVISIBLE);
        binding.iv04.setVisibility(View.INVISIBLE);
        binding.textView5.setVisibility(View.INVISIBLE);
        binding.iv02.setImageResource(R.mipmap.aa_zl_ic10);
        startTime = 0;
        binding.tvTime.setText("00:00");
        binding.progress.setProgress(0);
        binding.progress.setMaxProgress(3600);
    }

    private void show(String year, String momth, String day) {
        // tv02 shows completions, tv03 whole minutes and tv04 give-ups, all zeroed when no record
        // exists for the date.
        GrowthCheckInEntity entity = DatabaseManager.getInstance(mContext).getGrowthCheckInDao().query(year, momth, day);
        if (entity != null) {
            binding.tv01.setBackgroundResource(R.drawable.shape_grey_50);
            binding.tv01.setText("已打卡");
            binding.tv02.setText(entity.getCount() + "");
            long time = entity.getTime();
            // Integer division drops partial minutes: 150000 ms shows as 2.
            binding.tv03.setText((int) (time / (1000 * 60)) + "分钟");
            binding.tv04.setText(entity.getGiveUpCount() + "");
        } else {
            binding.tv01.setBackgroundResource(R.drawable.shape_green_50);
            binding.tv01.setText("立即打卡");
            binding.tv02.setText("0");
            binding.tv03.setText("0分钟");
            binding.tv04.setText("0");
        }
    }


    /**
     * The one ticking subscription for this fragment; setObservable replaces it and onDestroy
     * disposes it.
     */
    Disposable timer = null;

    private void setObservable() {
        if (timer != null) {
            // Disposing any earlier subscription first keeps only one ticker running.
            timer.dispose();
            timer = null;
        }
        // Results are observed on the main thread, so accept can update the views directly.
        timer = Observable.interval(1000, TimeUnit.MILLISECONDS)//间隔1秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // The interval fires continuously. Seconds are only counted while isStart
                        // is true and startTime has not passed 3600.
                        if (isStart && startTime <= 3600) {
                            startTime++;
                            binding.tvTime.setText(VTBStringUtils.formatTime2(startTime * 1000));
                            binding.progress.setProgress(startTime);
                        }
                    }
                });
    }

    /**
     * True while a session is counting. It is shared by the click handlers and the timer callback,
     * which both run on the main thread.
     */
    boolean isStart = false;
    /**
     * Elapsed seconds of the current session, cleared by reset.
     */
    int startTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval so it no longer fires and touches the views after the fragment is
        // destroyed.
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to AdManager as PAGE_THREE on every resume.
        AdManager.getInstance().onPageResume(getActivity(), AdPage.PAGE_THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
