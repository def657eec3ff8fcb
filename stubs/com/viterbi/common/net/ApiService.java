// Stand-in for the vendor framework: the network service behind presenters.
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> fetch(@Url String url);
}
