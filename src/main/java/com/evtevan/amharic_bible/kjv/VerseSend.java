/*
 * Renders the current verse quote onto a chosen background bitmap, then lets the user share it,
 * save it to the media store or set it as wallpaper. On creation it picks the background for
 * backgroundIndex, draws the preview and opens a chooser dialog whose adapter lists
 * backgroundNames. All four buttons route their clicks through onClick. Share and wallpaper always
 * call saveImage("external"), and save does so when storage is mounted; that call writes the
 * current bitmap as a JPEG and records its location in imageUri.
 */
package com.evtevan.amharic_bible.kjv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

public class VerseSend extends Activity implements View.OnClickListener {
	
	Button shareButton;
	Button saveButton;
	Button cancelButton;
	Typeface typeface= AmharicBible.getAmharicTypeface();
	ImageView imageView;
	Bitmap bitmap;
	String verseLines[];
	Uri imageUri;
	public static String verseText=null;
	
	int textSizeSmall=1;
	int textSizeMedium=1;
	int textSizeLarge=2;
	String folderName="KjV_Bible" ;
	protected int backgroundIndex;

    	private int backgroundResId;
	/**
	 * Labels for the chooser, in the same order as the cases in selectBackground, so position 3,
	 * "Milk", maps to w_milk.
	 */
	private String[] backgroundNames = {
	    	"Vintage 1" ,
	    	"Vintage 2",
	    	"Green",
	    	"Milk",
	    	"Clouds",
	    	"Grey"
	    };
	
	
	
	
	/**
	 * Any argument other than "external" writes to the internal media store, and only the external
	 * branch stores its Uri in imageUri, which the share action then sends. Both branches compress
	 * the current bitmap at JPEG quality 90 and show any IOException text in a long toast.
	 */
	private void saveImage(String storage){

		
		if(storage.equals("external")){
			//save on external storage - memory card
			imageUri=this.getContentResolver().
					insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
			OutputStream imagefileos;
			
			try{
				imagefileos=this.getContentResolver().openOutputStream(imageUri);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imagefileos);
				imagefileos.close();
			}catch (IOException  e){
				showToast(e.toString() ,Toast.LENGTH_LONG);
			}
		}else{ 
			//save on internal storage
			Uri internalUri=this.getContentResolver().
					insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
			OutputStream imagefileos;
			try{
				imagefileos=this.getContentResolver().openOutputStream(internalUri);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imagefileos);
				imagefileos.close();
			}catch (IOException  e){
				showToast(e.toString() ,Toast.LENGTH_LONG);
			}
		}
			
	}
	private void showToast(String message ,int length){
		Toast.makeText(this, message, length).show();
	}
	
	private static String label=AmharicBible.getUnusedString();
	/**
	 * Splits the quote text on "\n\n" and passes part 1 before part 0 to the renderer, so "A\n\nB"
	 * is rendered with "B" first and "A" second. The text needs at least one such separator, or
	 * indexing part 1 throws.
	 */
	final void updatePreview() {
		     bitmap= new BitmapRenderer(VerseSend.this).render(AmharicBible.getInstance()
		    		 .getVerseQuoteText().split("\n\n")[1],AmharicBible.getInstance()
		    		 .getVerseQuoteText().split("\n\n")[0], backgroundResId);
		    imageView.setImageBitmap(bitmap);
		
	}
	public Dialog createChooserDialog() {
	    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    BackgroundAdapter adapter = new BackgroundAdapter(this, backgroundNames, null);
	    builder.setTitle("Choose Image");
	    // Item clicks go to a BackgroundChooserListener built with this activity.
	    builder.setAdapter(adapter,new BackgroundChooserListener(this));
	    return builder.create();
	}
	/**
	 * With the default backgroundIndex of 0, the first call in onCreate picks vintagebig.
	 */
	protected void selectBackground() {
	    // Indexes outside 0-5 leave backgroundResId unchanged.
	    switch (backgroundIndex) {
	    case 0:
	        backgroundResId = R.drawable.vintagebig;
	        break;
	    case 1:
	        backgroundResId = R.drawable.vintagebig2;
	        break;
	    case 2:
	        backgroundResId = R.drawable.w_green;
	        break;
	    case 3:
	        backgroundResId = R.drawable.w_milk;
	        break;
	    case 4:
	        backgroundResId = R.drawable.w_cloud;
	        break;
	    case 5:
	        backgroundResId = R.drawable.w_grey;
	        break;
	    }
	}
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		
		case R.id.shareVerseBtn: /// SHARE Image - REDIRECT to external apps
			
                    // The image is written first because the external save sets imageUri, which is
                    // both handed to ImageSharer and attached as the stream of the ACTION_SEND
                    // intent; the activity then finishes.
                    saveImage("external");
				
				ImageSharer im=new ImageSharer(VerseSend.this,imageUri);
				              im.share();
				
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/jpeg");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "KJV Bible Verse Image");
                sendIntent.putExtra(Intent.EXTRA_TEXT,"This Image with Bible Verse is generated with free Bible "
                		+ " Appfor Android. Download it for free at: http://play.google.com/store/apps/details?id="+getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                startActivity(sendIntent);
				this.finish();
		break;
		case R.id.verse_send_cancelbtn:
			this.finish();
		break;
		case R.id.saveBtn:// saving Image on external storage
			
			String state = Environment.getExternalStorageState();
			// Saving runs only when external storage is mounted; otherwise a short toast reports
			// that no memory card was found.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				saveImage("external"); 
				
				showToast("Image Saved in Gallery" ,Toast.LENGTH_LONG);
				
			}else{
				Toast.makeText(this, "No memory card detected!!" +
						"Image Cannot Be Saved!", Toast.LENGTH_SHORT).show();
				
			}
			
			
		break;
		case R.id.setWallBtn:// setting WALLPAPER
			
                    // The image is also stored in the gallery before the same bitmap is applied as
                    // wallpaper, and zero offset steps are set before setBitmap.
                    saveImage("external");
				WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
				try {
					wallpaperManager.setWallpaperOffsetSteps(0,0);
					wallpaperManager.setBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
					showToast("Wallpaper Cannot Be Set!" ,Toast.LENGTH_LONG);
				}
			
		break;
		
		}
		
	}
	
@Override
protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.verse_dialog);
	    verseLines=AmharicBible.getCurrentVerseData(); 
	    shareButton=(Button) findViewById(R.id.shareVerseBtn);
	    saveButton=(Button)findViewById(R.id.saveBtn);
	    Button wallButton=(Button)findViewById(R.id.setWallBtn);
	    cancelButton=(Button) findViewById(R.id.verse_send_cancelbtn);
	    imageView=(ImageView) findViewById(R.id.imageView1);
	    
	    shareButton.setTypeface(typeface);
	    cancelButton.setTypeface(typeface);
	    
	    
	    shareButton.setOnClickListener(this);
	    saveButton.setOnClickListener(this);
	    cancelButton.setOnClickListener(this);
	    wallButton.setOnClickListener(this);
	    
		// The first background is drawn at once, so dismissing the chooser still leaves an image.
		selectBackground();
		updatePreview();
		Dialog chooseImage=createChooserDialog();
		chooseImage.show();
	}
		
}
