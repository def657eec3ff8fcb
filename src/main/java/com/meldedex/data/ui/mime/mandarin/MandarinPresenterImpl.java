/*
 * Runs database queries off the main thread and passes the rows to a MandarinView. Each load wraps
 * its DAO call in Observable.just(1).map, subscribes on the io scheduler and observes on the
 * Android main thread, so onNext and onError reach the view on the UI thread. Both result types go
 * through asObjectList, so the single showList method accepts either. loadMandarin shows the
 * loading dialog before querying, and the view's showList or the onError handler hides it.
 */
package com.meldedex.data.ui.mime.mandarin;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.meldedex.data.dao.AudioDao;
import com.meldedex.data.dao.DatabaseManager;
import com.meldedex.data.dao.MandarinDao;
import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.MandarinEntity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MandarinPresenterImpl extends BasePresenter<MandarinView> implements MandarinPresenter {

    private MandarinDao mandarinDao;
    private AudioDao audioDao;

    public MandarinPresenterImpl(MandarinView iView, Context mContext) {
        super(iView);
        mandarinDao = DatabaseManager.getInstance(mContext).getMandarinDao();
        // Audio rows come from the database manager returned by getInstanc2, and article rows from
        // the one returned by getInstance.
        audioDao=DatabaseManager.getInstanc2(mContext).getAudioDao();
    }

    @Override
    public void loadMandarin(String title) {
        view.showLoadingDialog();
        // The emitted 1 is only a trigger: map ignores it and runs the DAO call on the io thread.
        Observable.just(1)
                .map(new Function<Integer, List<MandarinEntity>>() {
                    @Override
                    public List<MandarinEntity> apply(Integer integer) throws Exception {
                        // Known titles pick a specific query; any other title falls back to
                        // getRandomByFirstKind, with the title as the category.
                        if (title.equals("普通话问题解答")) {
                            return mandarinDao.getByKinds("学习资料", title);
                        } else if (title.equals("水平测试")) {
                            return mandarinDao.searchByTitleAndKind("测试资讯", title);
                        } else if (title.equals("正音训练")) {
                            // Joins two sub-kind lists, with the first kind's rows before the
                            // second's.
                            List<MandarinEntity> list = new ArrayList<>();
                            list.addAll(mandarinDao.getByKinds("学习资料", "普通话韵母资料"));
                            list.addAll(mandarinDao.getByKinds("学习资料", "普通话声母资料"));
                            return list;
                        }
                        return mandarinDao.getRandomByFirstKind(title);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<MandarinEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MandarinEntity> mandarinEntities) {
                // Delivery is skipped when the view reference is null.
                if (view != null) {
                    view.showList(asObjectList(mandarinEntities));
                }
            }

            @Override
            public void onError(Throwable e) {
                // valueOf turns a missing message into the text "null" before it is logged.
                Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                view.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadAudio(String title) {
        Observable.just(1)
                .map(new Function<Integer, List<AudioEntity>>() {
                    @Override
                    public List<AudioEntity> apply(Integer integer) throws Exception {
                        // A non-empty title searches by title with 20 as the second argument; a
                        // null or empty title falls back to getRandom(20).
                        if (!StringUtils.isEmpty(title)) {
                            return audioDao.searchByTitle(title, 20);
                        }
                        return audioDao.getRandom(20);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AudioEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AudioEntity> audioEntities) {
                        if (view != null) {
                            view.showList(asObjectList(audioEntities));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private List<Object> asObjectList(List<?> list) {
        // An unchecked cast of the same list object, not a copy, so the view receives the DAO's
        // list itself.
        return (List<Object>) list;
    }

}
