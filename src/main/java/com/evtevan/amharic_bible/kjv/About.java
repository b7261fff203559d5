/*
 * Shows the about screen full-screen with no title bar. It fills in fixed texts and applies the
 * Amharic typeface from AmharicBible to the title and donate views. It wires two sharing buttons
 * to their listeners, each given this activity, and shows the installed version name.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class About extends Activity {
	
	TextView versionView ,titleView,licenseView,authorView,donateView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.about);
		licenseView = (TextView)findViewById(R.id.LiceTV);
		authorView =(TextView)findViewById(R.id.textView3);
		titleView = (TextView)findViewById(R.id.abtTiTLE);
		TextView printedVersionTV=(TextView)findViewById(R.id.PrintedVersion);
		
		
		Button likeOnFb =(Button)findViewById(R.id.likeOnFB);
		Button shareOnFb =(Button)findViewById(R.id.shareOnFB33);
		likeOnFb.setOnClickListener(new LikeOnFbClickListener(About.this));
		shareOnFb.setOnClickListener(new ShareOnFbClickListener(About.this));
		
		donateView = (TextView)findViewById(R.id.Donate);
		donateView.setTypeface(AmharicBible.getAmharicTypeface());
		donateView.setText("");

		titleView.setTypeface(AmharicBible.getAmharicTypeface());
		
		versionView  = (TextView)findViewById(R.id.versionTV);
		printedVersionTV.setText("(KJV)");
		licenseView.setText("");
		authorView.setText("Sample Author\nauthor@mail.example");
		
		
		 // The version comes from the package manager's record for this app's own package. If the
		 // lookup throws, the label shows the fixed text "*.* + " and the stack trace is printed.
		 try
		 {
		   PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(),0);
		   versionView.setText(pi.versionName);
		   
		 }
		 catch(PackageManager.NameNotFoundException e)
		 {
		  versionView.setText("*.* + ");
		  e.printStackTrace();
		 }

	}
	
	 @Override
	  protected void onPause() {

	   super.onPause();
	   // Finishing on pause closes the screen as soon as another activity covers it or the user
	   // leaves, so returning to the app does not bring it back.
	   finish();
	  }

}
