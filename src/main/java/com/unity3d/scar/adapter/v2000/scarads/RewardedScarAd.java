/*
 * Rewarded form of BaseScarAd. The constructor installs a RewardedAdWrapper as adListener, and
 * performLoad passes the built request to RewardedAd.load. show presents the loaded ad together
 * with the wrapper's reward listener.
 */
package com.unity3d.scar.adapter.v2000.scarads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import unnamed.AdError;
import unnamed.AdEvent;
import unnamed.ErrorHandler;
import unnamed.RewardedListener;
import unnamed.ScarAdInfo;

public class RewardedScarAd extends BaseScarAd<RewardedAd> {
    public RewardedScarAd(Context context, QueryInfo queryInfo, ScarAdInfo scarAdInfo, ErrorHandler errorHandler, RewardedListener parentListener) {
        super(context, scarAdInfo, queryInfo, errorHandler);
        // Assigned after super so that loadAd and both casts to RewardedAdWrapper find this type.
        adListener = new RewardedAdWrapper(parentListener, this);
    }

    @Override
    public void show(final Activity activity) {
        // A null ad means loading has not produced an ad yet, so a not-ready error is reported
        // instead.
        if (ad != null) {
            ad.show(activity, ((RewardedAdWrapper) adListener).getRewardListener());
        } else {
            errorHandler.handleError(AdError.createNotReadyError(scarAdInfo));
        }
    }

    @Override
    public void performLoad(AdRequest adRequest, AdEvent adEvent) {
        // Loads by ad unit id; the callback comes from the same wrapper that supplies the reward
        // listener.
        RewardedAd.load(
                context,
                scarAdInfo.getAdUnitId(),
                adRequest,
                ((RewardedAdWrapper) adListener).getLoadCallback());
    }
}
