// Stand-in for the vendor framework: base presenter with the shared network service.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    private static final ApiService API = new Retrofit.Builder()
            .baseUrl("http://resource.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiService.class);

    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = API;

    public BasePresenter(V view) {
        this.view = view;
    }

    // Raw types: callers zip into Observable<Object> and observe a typed result.
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void subscribe(Observable observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
