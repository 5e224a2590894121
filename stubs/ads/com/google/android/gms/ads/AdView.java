/*
 * Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView), which cannot be
 * had here. It is a plain empty View so that the layouts inflate it and the screens' calls run;
 * it fetches and shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad service here: the request is accepted and nothing is shown. */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
