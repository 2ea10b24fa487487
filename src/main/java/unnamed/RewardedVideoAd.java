/*
 * Thin wrapper over IronSource's static rewarded-video load and show calls; the constructor's id
 * is not stored.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;

public class RewardedVideoAd {


    public RewardedVideoAd(@Nullable String id){

    }

    public void load(){
        IronSource.loadRewardedVideo();
    }

    public void show(){
        IronSource.showRewardedVideo();
    }
}
