/*
 * Shows a list of categories built from string-array resources and wires the store, share, social,
 * publisher and ad buttons to small listener classes. It also drives the banner ad through pause,
 * resume and destroy. onCreate fills AppInfo with package info and screen metrics before the
 * banner check reads screenHeight, and it stores the category arrays just before CategoryAdapter
 * is built. On destroy it releases the banner and strips drawables from rootLayout, which only the
 * two-argument setContentView override records; while rootLayout is null, releaseViews does
 * nothing.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class MainCategory extends MasterActivity {
	private ViewGroup rootLayout = null;
	private AdView adView;
	private TextView linkText;
	private ImageButton marketButton;
	private ImageButton shareButton;
	private ImageButton facebookButton;
	private ImageButton instaButton;
	private ImageButton youtubeButton;
	private Button publisherButton;
	private Button appBrainButton;
	private CategoryAdapter categoryAdapter;
	public static final int DEFAULT_INDEX = 0;
	private ListView categoryList;

	/**
	 * Any exception from starting the ACTION_VIEW intent, such as no installed app handling the
	 * link, is printed and swallowed.
	 */
	static void openUrl(MainCategory activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	// Recursively drops the drawables of a view tree so their bitmaps can be freed.
	private void releaseViews(View view) {
		if (view != null) {
			// For a leaf view the cast throws ClassCastException, which is caught, so only groups
			// are walked. Children are cleared before their parent.
			try {
				ViewGroup group = (ViewGroup) view;
				int childCount = group.getChildCount();
				for (int index = 0; index < childCount; index++) {
					this.releaseViews(group.getChildAt(index));
				}
			} catch (Exception e) {
				// not a ViewGroup
			}

			// Every non-null view loses its background drawable. A failure here is ignored, so the
			// ImageView step still runs.
			try {
				view.setBackgroundDrawable(null);
			} catch (Exception e) {
				;
			}

			// Again the cast decides: only an ImageView also has its image drawable cleared.
			try {
				ImageView imageView = (ImageView) view;
				imageView.setImageDrawable(null);
				imageView.setBackgroundDrawable(null);
				return;
			} catch (Exception e) {
				// not an ImageView
			}
		}

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_category);
		AppInfo.readPackageInfo(this);
		this.initScreenMetrics();
		adView = (AdView) this.findViewById(R.id.adView);

		// Ad loading and AppBrain setup are each wrapped, so a failure in either does not stop the
		// rest of onCreate.
		try {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch(Exception e) {
			e.printStackTrace();
		}
		try {
			com.appbrain.AppBrain.init(this);

		} catch (Exception e) {
			;
		}

		// Only a display exactly 320 pixels tall hides the banner. A height of 480 or 240 keeps it
		// visible.
		if (AppInfo.screenHeight == 320) {
			adView.setVisibility(View.GONE);
		}

		this.linkText = (TextView) this.findViewById(R.id.linkText);
		this.linkText.setMovementMethod(LinkMovementMethod.getInstance());
		this.publisherButton = (Button) this.findViewById(R.id.publisherButton);
		this.appBrainButton = (Button) this.findViewById(R.id.appBrainButton);

		this.marketButton = (ImageButton) this.findViewById(R.id.marketButton);
		this.shareButton = (ImageButton) this.findViewById(R.id.shareButton);
		this.instaButton = (ImageButton) this.findViewById(R.id.instaButton);
		this.facebookButton = (ImageButton) this.findViewById(R.id.facebookButton);
		this.youtubeButton = (ImageButton) this.findViewById(R.id.youtubeButton);
		AppInfo.categoryTitles = this.getResources().getStringArray(R.array.MainCategoryLabel);
		AppInfo.categoryImagePaths = this.getResources().getStringArray(R.array.MainCategoryThumbNail);
		this.categoryAdapter = new CategoryAdapter(this);
		this.categoryList = (ListView) this.findViewById(R.id.categoryList);
		this.categoryList.setAdapter(this.categoryAdapter);
		this.categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
		this.publisherButton.setOnClickListener(new PublisherClickListener(this));
		this.appBrainButton.setOnClickListener(new AppBrainClickListener(this));
		this.marketButton.setOnClickListener(new MarketClickListener(this));
		this.shareButton.setOnClickListener(new ShareAppClickListener(this));
		this.instaButton.setOnClickListener(new InstagramClickListener(this));
		this.facebookButton.setOnClickListener(new FacebookClickListener(this));
		this.youtubeButton.setOnClickListener(new YoutubeClickListener(this));

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Shows an AppBrain interstitial, then finishes the activity directly instead of calling
	 * super.onBackPressed.
	 */
	public void onBackPressed() {
		com.appbrain.AppBrain.getAds().showInterstitial(this);
		this.finish();
	}

	/**
	 * The banner is destroyed before the view tree is stripped. rootLayout is then cleared, and a
	 * collection is requested after super.onDestroy.
	 */
	protected void onDestroy() {
		if (this.adView != null) {
			try {
				this.adView.destroy();
			} catch (Exception e) {
				;
			}
		}

		this.releaseViews(this.rootLayout);
		this.rootLayout = null;
		super.onDestroy();
		System.gc();
	}

	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// A long press of back finishes the activity and ends the process; returning true skips the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				this.finish();
				System.exit(0);
			} catch (Exception e) {
				;
			}

			return true;
		} else {
			return super.onKeyLongPress(keyCode, event);
		}
	}

	/**
	 * The banner is paused before super.onPause, and a collection is requested afterwards.
	 * onResume uses the mirror order, resuming the banner after super.onResume.
	 */
	protected void onPause() {
		if (this.adView != null) {
			try {
				this.adView.pause();
			} catch (Exception e) {
				;
			}
		}

		super.onPause();
		System.gc();
	}

	protected void onResume() {
		super.onResume();
		if (this.adView != null) {
			try {
				this.adView.resume();
			} catch (Exception e) {
				;
			}
		}

	}

	protected void onStart() {
		super.onStart();
	}

	/**
	 * Records the view for releaseViews. The cast throws for a view that is not a ViewGroup.
	 */
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.rootLayout = (ViewGroup) view;
	}
}
