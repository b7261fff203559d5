/*
 * Font-size picker: it reads the current text size from AmharicBible and shows it in a label and a
 * preview. It places a seek bar at two steps per size unit above 12, and the seek-bar and OK
 * listeners are each given this activity.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class Fontsize extends Activity {
	TextView sizeLabel;
	SeekBar seekBar;
	TextView previewView;
	float fontSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_fontsize);
		seekBar=(SeekBar)findViewById(R.id.FontSZseekBar1);
		sizeLabel=(TextView)findViewById(R.id.FontSZtv1);
		fontSize=AmharicBible.getInstance().getTextSize();
		previewView =(TextView)findViewById(R.id.fontSZpreview);
		previewView.setTypeface(AmharicBible.getAmharicTypeface());
		Button okButton =(Button)findViewById(R.id.FontokBtn);
		// The cast applies before doubling, so the fraction is dropped: 16.5 gives (int)4.5 = 4
		// and progress 8, the same as 16.
		int startingPosition =  ((int) (fontSize -12))*2;
		seekBar.setProgress(startingPosition);
		sizeLabel.setText("Font Size: " + fontSize);
		previewView.setTextSize(fontSize);
		seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(Fontsize.this));
		okButton.setOnClickListener(new FontSizeOkListener(Fontsize.this));
	}

}
