/*
 * Shows a full-screen interstitial ad behind a loading dialog, then hands off to MainActivity.
 * onCreate checks connectivity first: with neither mobile nor Wi-Fi connected it goes straight on,
 * otherwise it starts an ad load whose listener shows the ad once loaded and opens MainActivity
 * when the ad closes or fails to load.
 */
package net.norlatec.mylight3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BannerActivity extends Activity {

	/**
	 * Only created when a network is connected, so displayInterstitial is reached only through the
	 * listener.
	 */
	private InterstitialAd interstitial;
	private ProgressDialog dialog;
	private static final String interstitial_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Indeterminate dialog that stays up until onDestroy dismisses it.
		dialog = ProgressDialog.show(this, "", "Loading...", true); 
		ConnectivityManager connect = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE); 
		// Devices without a mobile or Wi-Fi radio report no info for that type
		NetworkInfo mobileInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Either connected network is enough to try the ad; a missing or disconnected state for
		// both skips it.
		if((mobileInfo == null || mobileInfo.getState() != NetworkInfo.State.CONNECTED)
				&& (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED)) {
			Intent intent = new Intent(BannerActivity.this, MainActivity.class); 
	        startActivity(intent);
	        // Finishing keeps this screen out of the back stack.
	        finish();
		} else {
			interstitial = new InterstitialAd(this) ;
			// Set the interstitial ad unit.
		    interstitial.setAdUnitId(interstitial_ID);
			// Create ad request.
		    AdRequest adRequest = new AdRequest.Builder().build();
			// Begin loading your interstitial.
		    interstitial.loadAd(adRequest);
			
			interstitial.setAdListener(new AdListener() {

			   @Override
			   public void onAdLoaded() {
			       displayInterstitial();
			   }
			   
			   @Override
			   public void onAdClosed() {
				   // Closing and load failure end the same way, so the user always reaches
				   // MainActivity.
				   Intent intent = new Intent(BannerActivity.this, MainActivity.class); 
			       startActivity(intent);
			       finish();
			   }
			   
			   @Override
			   public void onAdFailedToLoad(int errorCode) {
				   Intent intent = new Intent(BannerActivity.this, MainActivity.class); 
			       startActivity(intent);
			       finish();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		// onCreate sets the dialog before any path can finish, so it is present here.
		dialog.dismiss();
		super.onDestroy();
	}
	
	public void displayInterstitial() {
		// displaying a full screen ad.
		 if (interstitial.isLoaded()) {
		     interstitial.show();
		 }
	}
}
