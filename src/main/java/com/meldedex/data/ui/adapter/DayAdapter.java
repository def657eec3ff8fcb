/*
 * Binds calendar day items into a strip: each row shows the day number or a today mark, highlights
 * the day held in the day field, and asks the check-in DAO whether that date has records to show a
 * marker. setDay must be called before the first bind, because convert compares every row against
 * day.
 */
package com.meldedex.data.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ning.xueyouo.R;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.entitys.DayEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DayAdapter extends BaseRecylerAdapter<DayEntity> {

    private Context context;
    private String day;

    public DayAdapter(Context context, List<DayEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Today's row shows the character 今 in place of its number.
        holder.setText(R.id.tv_day, mDatas.get(position).isToday() ? "今" : mDatas.get(position).getDay());
        holder.setText(R.id.tv_week, mDatas.get(position).getWeek());

        // The selected row is matched on the day string alone and gets white text over a drawn
        // background.
        if (day.equals(mDatas.get(position).getDay())) {
            holder.getTextView(R.id.tv_day).setTextColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
            holder.getTextView(R.id.tv_day).setBackgroundResource(R.mipmap.aa_zl_ic6);
        } else {
            holder.getTextView(R.id.tv_day).setTextColor(ContextCompat.getColor(context, mDatas.get(position).isToday()?R.color.colorGreen2EC:R.color.colorBlack333));
            // Holders are reused, so the background is cleared here or a row that showed the
            // selection would keep the highlight.
            holder.getTextView(R.id.tv_day).setBackground(null);
        }

        long count = DatabaseManager.getInstance(context).getGrowthCheckInDao()
                .queryCount(mDatas.get(position).getYear(),mDatas.get(position).getMonth(),mDatas.get(position).getDay());

        // INVISIBLE rather than GONE keeps the marker's space, so rows keep the same layout
        // whether or not the date has check-ins.
        holder.getView(R.id.iv_01).setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
