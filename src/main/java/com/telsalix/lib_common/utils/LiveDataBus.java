/*
 * Keeps one StickyLiveData per event name in a process-wide singleton, so senders and observers
 * using the same name meet on the same stream. Each value change bumps a version counter. Every
 * StickyObserver compares that counter with the version it last saw, so plain observers only get
 * values sent after they subscribe, while sticky ones also receive the stored sticky value. Once
 * an owner is destroyed and no observers remain, the stream is removed from the map.
 */
package com.telsalix.lib_common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

/**
 * LiveData订阅者 粘性
 */
public class LiveDataBus {
    public static String loginEventName = "LOGIN_SUCCESS_OR_FAIL";   //事件名 用户是否登陆
    public static String familyNoticeEventName = "FAMILY_NOTICE_UPDATE_OR_ADD";   //事件名 家族公告
    public static String attentionEventName = "ATTENTION_OR_FOLLOW";   //事件名 关注


    public ConcurrentHashMap<String, StickyLiveData> liveDataMap = new ConcurrentHashMap<>();

    public static LiveDataBus getInstance() {
        return LiveDataBusHolder.INSTANCE;
    }

    public static class LiveDataBusHolder {
        public static LiveDataBus INSTANCE = new LiveDataBus();
    }

    /**
     * 根据事件名称拿到数据源
     */
    public StickyLiveData getOrCreateStickyLiveData(String eventName) {
        // Uses get and then putIfAbsent, so if two threads create a stream for the same name at
        // once, both end up with whichever instance reached the map first.
        StickyLiveData stickyLiveData = liveDataMap.get(eventName);
        if (stickyLiveData == null) {
            stickyLiveData = new StickyLiveData(eventName);
            StickyLiveData existing = liveDataMap.putIfAbsent(eventName, stickyLiveData);
            if (existing != null) stickyLiveData = existing;
        }
        return stickyLiveData;
    }

    /**
     * 可以发送粘性事件的LiveData
     */
    public class StickyLiveData<T> extends LiveData<T> {
        public T stickyValue;     //粘性事件值
        public int version = 0;   //第几次事件  只要liveData消息一改变，就让Version自增加1
        public String eventName;  //事件名称

        /**
         * 带事件名称的构造函数
         */
        public StickyLiveData(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Plain observe is non-sticky: values sent before subscribing are not delivered.
            observeInternal(owner, false, observer);
        }


        //需要主线程
        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        //可以是子线程
        @Override
        public void postValue(T value) {
            // version rises at once on the calling thread, before the posted value reaches
            // observers on the main thread, so onChanged already sees the higher count when
            // delivery happens.
            version++;
            super.postValue(value);
        }

        // 带粘性订阅
        public void observeInternal(LifecycleOwner owner, boolean sticky, Observer<? super T> observer) {
            // Each call also adds its own lifecycle observer to the owner, so the cleanup below
            // runs once per observeInternal call.
            super.observe(owner, new StickyObserver<>(this, observer, sticky));
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    //最后一个订阅者销毁后，移除数据流
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // removeObservers drops every observer this owner has on this stream. The
                        // map entry goes only when no other owner still observes, after which
                        // getOrCreateStickyLiveData builds a fresh stream with version 0 and no
                        // sticky value.
                        removeObservers(source);
                        ConcurrentHashMap streams = LiveDataBus.this.liveDataMap;
                        if (!hasObservers()) streams.remove(eventName);
                    }
                }
            });
        }

        /**
         * 发射粘性事件
         */
        public void setStickyValue(T stickyData) {
            this.stickyValue = stickyData;
            setValue(stickyData);
        }

        /**
         * 发射粘性事件
         */
        public void postStickyValue(T stickyData) {
            this.stickyValue = stickyData;
            postValue(stickyData);
        }

        /**
         * 粘性事件处理者
         */
        public class StickyObserver<T> implements Observer<T> {

            public StickyLiveData<T> liveData;
            public Observer<T> observer;
            public int lastVersion = 0;     //第几次发射
            public boolean sticky;          //是否是粘性事件

            public StickyObserver(StickyLiveData liveData, Observer<T> observer, boolean sticky) {
                this.liveData = liveData;
                this.observer = observer;
                this.sticky = sticky;
                // Starting from the current version makes a value that is already present at
                // subscription count as old.
                lastVersion = liveData.version;
            }

            @Override
            public void onChanged(T t) {
                // LiveData also calls onChanged with its current value when a new observer becomes
                // active. With version 3 and lastVersion 3, that call is not new, so only a sticky
                // observer is served, and it gets stickyValue. After another setValue, version 4
                // exceeds 3 and the value passes through.
                if (lastVersion >= liveData.version) {
                    //表示没有新数据，如果是粘性事件，发射一条发射事件最新数据
                    if (sticky && liveData.stickyValue != null) {
                        observer.onChanged(liveData.stickyValue);
                    }
                } else {
                    //有新数据发射
                    lastVersion = liveData.version;
                    observer.onChanged(t);
                }
            }
        }
    }
}
