// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it loads when the active network is
// connected and closes once shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	// No ad server here to send the id to.
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	// The result reaches the listener later, on the main thread.
	public void loadAd(AdRequest request) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		loaded = info != null && info.isConnected();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (loaded) listener.onAdLoaded();
			else listener.onAdFailedToLoad(2);
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		listener.onAdClosed();
	}
}
