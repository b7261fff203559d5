/*
 * Splash screen: onCreate shows the about_fyn_soft layout and starts a FynSystemsSplashThread that
 * is given this activity. startAmharicBible opens the main AmharicBible activity, and onPause
 * finishes this one so it is not left behind.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class AboutFynSystems extends Activity {
	
private static String appName = null;
	
	protected void startAmharicBible() {
	    	Intent intent = new Intent(AboutFynSystems.this, AmharicBible.class);
	        startActivity(intent);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.about_fyn_soft);

            FynSystemsSplashThread fynSystemsSplashThread = new FynSystemsSplashThread(this);
            fynSystemsSplashThread.start();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
    
}
