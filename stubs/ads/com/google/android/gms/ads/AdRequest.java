/*
 * Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest and its Builder),
 * which cannot be had here. It carries nothing: the stand-in AdView shows no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
