/*
 * Declares the calls a host side offers to its caller. They cover the runtime environment and
 * update checks, opening email, terms, privacy, rating and Facebook pages, event tracking, NTP
 * time, A/B test content, ad loading and display with callbacks, banner visibility, ad page events
 * and game lifecycle counters. Listeners are registered per topic: NTP listeners with no key, A/B
 * listeners by string key and ad callbacks by ad type.
 */
package com.melnetro.bridge.interf;

/**
 * 接口广告
 */
public interface IBridge {
    /**
     * 运行环境
     */
    String GetTestConfig();
    boolean IsLoadingReady();

    /**
     * 更新
     */
    boolean IsUpdateUser();

    /**
     * 邮件发送
     */
    void Jump2Email(String address);

    /**
     * 用户协议
     */
    void Jump2TermsUseCenter(String titleName);

    /**
     * 隐私政策
     */
    void Jump2PrivacyCenter(String titleName);

    /**
     * 好评
     */
    void Jump2GpMark();

    /**
     * 刘海屏适配
     */
    int GetNotchScreen();

    /**
     * facebook页面跳转
     */
    void Jump2FbPage(String url);

    /**
     * 数据上报
     */
    void SetLogState(boolean open);
    /**
     * Takes an integer event id plus two string payloads; their format is up to the
     * implementation.
     */
    void Track(int sid, String values, String multi_values);

    /**
     * Bugly获取appId
     */
    String GetBuglyId();

    /**
    * NTP 接口
    */
    void AddNtpListener(INtpCallback listener);
    /**
     * Pairs with AddNtpListener above.
     */
    void RemoveNtpListener(INtpCallback listener);
    /**
     * Pairs with GetCurrentNtpTime, which returns the time as a long.
     */
    boolean HadInitNtpTime();
    long GetCurrentNtpTime();

    /**
     * A/B测试
     */
    void SetAbTest(boolean open);
    /**
     * A/B listeners are registered per string key, and RemoveAbListener takes the same key and
     * callback pair.
     */
    void AddAbListener(String key, IAbCallback listener);
    void RemoveAbListener(String key, IAbCallback listener);
    void PostAbRequest(String request);
    String GetAbContent(String key);

    /**
     * 广告条目
     */
    boolean HadCache(int adType);
    void LoadAd(int adType);
    void LoadRewardAd(int adType);
    void Load2ShowBanner(int adType, String eventId);
    /**
     * The ad calls take an integer ad type and an event id string, and most also take a callback.
     */
    void Load2ShowRewardAd(int adType, String eventId, IAdCallback cb);
    boolean Load2ShowAd(int adType, String eventId, IAdCallback cb);
    boolean ShowAd(int adType, String eventId, IAdCallback cb);
    boolean ShowRewardAd(int adType, String eventId, IAdCallback cb);
    boolean ShowOpenAd(int adType, String eventId, IAdCallback cb);

    /**
     * Ad回调
     */
    void AddAdListener(int adType, IAdCallback cb);

    /**
     * banner控制
     */
    void SetBannerVisible(boolean visable);

    /**
     * 埋点
     */
    void AdPageClick(int adType, String eventId);
    void AdPageShow(int adType, String eventId);

    /**
     * 调用次数
     */
    void OnGameInit();
    void OnGameEnter();
    /**
     * Both counters return plain ints, and OnGameInit and OnGameEnter above take no arguments.
     */
    int GetAdTimes();
    int GetFullAdTimes();
}
