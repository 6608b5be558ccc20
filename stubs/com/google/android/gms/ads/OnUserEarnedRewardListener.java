// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads;
import com.google.android.gms.ads.rewarded.RewardItem;
public interface OnUserEarnedRewardListener { void onUserEarnedReward(RewardItem rewardItem); }
