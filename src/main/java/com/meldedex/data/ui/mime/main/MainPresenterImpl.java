/*
 * Loads the main screen's data in two stages. First it fetches two resources together; each
 * response is read as a VtbBaseResult whose data holds a URL. Then loadSecurityList fetches both
 * URLs together, parses the first as SecurityEntity items and the second as WallpaperEntity items,
 * and gives each item an image URL and a random airplay number. The result goes to
 * view.queryJsonSuccess. apiService, gson, subscribe and view come from BasePresenter.
 */
package com.meldedex.data.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.entitys.VtbBaseResult;
import com.meldedex.data.entitys.WallpaperEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {
    public MainPresenterImpl(MainView iView) {
        super(iView);
    }

    @Override
    public void loadWallpaperUrls() {
        // zip emits once, only after both fetches respond, pairing their results in the apply
        // function.
        subscribe(Observable.zip(apiService.fetch("http://resource.example/data/getOssUrlByDataId?dataId=JFAMEYLZ1032263253407051776"),
                apiService.fetch("http://resource.example/data/getOssUrlByDataId?dataId=SBOHANIS1033706018397499392"), new BiFunction<Object, Object, Object>() {
                    @NonNull
                    @Override
                    public Map<String,String> apply(@NonNull Object object, @NonNull Object object2) throws Exception {
                        Map<String,String> map=new HashMap<>();
                        // Round-tripping through gson turns the untyped response into a
                        // VtbBaseResult.
                        VtbBaseResult result = gson.fromJson(gson.toJson(object), VtbBaseResult.class);
                        // Only a code of 10000 stores the URL; otherwise the key is absent and the
                        // later get returns null, which is passed on unchanged.
                        if (result.getCode() == 10000) {

                            map.put("url", result.getData().toString());

                        }
                        VtbBaseResult result2 = gson.fromJson(gson.toJson(object2), VtbBaseResult.class);
                        if (result2.getCode() == 10000) {
                            map.put("url2", result2.getData().toString());

                        }
                        return map;
                    }
                }), new BaseObserver<Map<String,String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                // The second stage starts only after the first succeeds; "url" gives the entry
                // list and "url2" the wallpapers.
                loadSecurityList(stringStringMap.get("url"),stringStringMap.get("url2"));

            }
        });
    }

    public void loadSecurityList(String url,String url2) {


        subscribe(Observable.zip(apiService.fetch(url),
                apiService.fetch(url2), new BiFunction<Object, Object, Object>() {
                    @NonNull
                    @Override
                    public List<SecurityEntity> apply(@NonNull Object object, @NonNull Object object2) throws Exception {
                        List<SecurityEntity> boxItemEntityList = gson.fromJson(gson.toJson(object), new TypeToken<List<SecurityEntity>>() {
                        }.getType());
                        List<WallpaperEntity> wallpaperEntityList = gson.fromJson(gson.toJson(object2), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());

                        // If either list is null or empty, the entries are returned untouched,
                        // possibly as null.
                        if(boxItemEntityList!=null&&boxItemEntityList.size()>0&&wallpaperEntityList!=null&&wallpaperEntityList.size()>0){
                            // Group wallpapers by name, then give each entry a wallpaper of its type
                            Map<String,List<WallpaperEntity>> wpmap=new HashMap<>();
                            // For example, wallpapers named A, A, B give {A: [w1, w2], B: [w3]}.
                            for (int i=0;i<wallpaperEntityList.size();i++){
                                List<WallpaperEntity> w;
                                if(wpmap.get(wallpaperEntityList.get(i).getName())==null){
                                    w=new ArrayList<>();

                                }else {
                                    w=wpmap.get(wallpaperEntityList.get(i).getName());
                                }
                                w.add(wallpaperEntityList.get(i));
                                wpmap.put(wallpaperEntityList.get(i).getName(),w);
                            }

                            // One cursor is shared by all types and wraps when it passes the
                            // current group's size. For types A, A, A, B with two A wallpapers and
                            // one B: A gets 0, A gets 1, A wraps to 0, then B (cursor 1 >= 1)
                            // wraps to 0.
                            int wPos = 0;
                            for (int i=0;i<boxItemEntityList.size();i++){
                                List<WallpaperEntity> wallpapers = wpmap.get(boxItemEntityList.get(i).getType());
                                if(wallpapers!=null){
                                    if(wPos>=wallpapers.size()){
                                        wPos=0;
                                    }
                                    boxItemEntityList.get(i).setImgUrl(wallpapers.get(wPos).getUrl());
                                    wPos++;
                                }else {
                                    // An item whose type has no wallpaper group gets a random
                                    // wallpaper from the whole list.
                                    boxItemEntityList.get(i).setImgUrl(wallpaperEntityList.get(new Random().nextInt(wallpaperEntityList.size())).getUrl());

                                }
                                // nextInt(900001) + 100000 gives a value from 100000 to 1000000
                                // inclusive.
                                int airplay = new Random().nextInt((1000000 - 100000) + 1) + 100000;
                                boxItemEntityList.get(i).setAirplay(airplay);
                            }


                        }



                        // The entries are modified in place and the same list is returned.
                        return boxItemEntityList;
                    }
                }), new BaseObserver<List<SecurityEntity>>() {
            @Override
            public void onSuccess(List<SecurityEntity> resultEntity) {
                view.queryJsonSuccess(resultEntity);
            }
        });
    }


}
