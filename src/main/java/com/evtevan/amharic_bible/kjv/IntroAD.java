/*
 * Intro screen: it loads NYALA.TTF from assets for the continue button, whose listener is given
 * this activity. startAmharicBible launches the main AmharicBible activity, and onPause finishes
 * this screen so it does not stay underneath.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

public class IntroAD extends Activity {
	Button continueButton;
	Typeface typeface;
	
    protected void startAmharicBible() {        	
    	Intent intent = new Intent(IntroAD.this, AmharicBible.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.intro_ad);
            // The typeface file is read from assets again every time this activity is created.
            this.typeface = Typeface.createFromAsset( this.getAssets(), "NYALA.TTF" );
            continueButton=(Button)findViewById(R.id.contBTN);
            continueButton.setTypeface(typeface);
            continueButton.setOnClickListener(new IntroContinueListener(IntroAD.this));
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
    
}
