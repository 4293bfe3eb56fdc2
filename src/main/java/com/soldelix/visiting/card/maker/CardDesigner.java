/*
 * Builds a visiting card on screen and saves it as a JPEG. onCreate sets up the ads, then
 * initializeView binds the toolbar buttons and fills card_wrapper with the background chosen by
 * Util.CARD_ICON_INDEX plus one CollageView per bitmap in Util.collageBundle, and setLogo adds the
 * logo named by Util.LOGO_PATH. Choosing a card or a logo starts another screen and finishes this
 * one, so the static Util fields carry the design into the next onCreate. addText turns typed text
 * into a bitmap, which convertToBitmap both shows and appends to Util.collageBundle. saveCard
 * captures card_wrapper as it looks at that moment.
 */
package com.soldelix.visiting.card.maker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.soldelix.visiting.card.maker.collageview.CollageView;
import com.soldelix.visiting.card.maker.collageview.MultiTouchListener;
import com.soldelix.visiting.card.maker.colorpicker.ColorPicker;
import com.soldelix.visiting.card.maker.tabsview.Logos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CardDesigner extends Activity implements OnClickListener {

	/**
	 * Background drawables indexed by Util.CARD_ICON_INDEX in initializeView; with 50 entries, any
	 * index outside 0 to 49 throws ArrayIndexOutOfBoundsException as soon as the screen opens.
	 */
	public int[] cardBackgrounds = { R.drawable.vc_1, R.drawable.vc_2,
			R.drawable.vc_3, R.drawable.vc_4, R.drawable.vc_5,
			R.drawable.vc_6, R.drawable.vc_7, R.drawable.vc_8,
			R.drawable.vc_9, R.drawable.vc_10, R.drawable.vc_11,
			R.drawable.vc_12, R.drawable.vc_13, R.drawable.vc_14,
			R.drawable.vc_15, R.drawable.vc_16, R.drawable.vc_17,
			R.drawable.vc_18, R.drawable.vc_19, R.drawable.vc_20,
			R.drawable.vc_21, R.drawable.vc_22, R.drawable.vc_23,
			R.drawable.vc_24, R.drawable.vc_25, R.drawable.vc_26,
			R.drawable.vc_27, R.drawable.vc_28, R.drawable.vc_29,
			R.drawable.vc_30, R.drawable.vc_31, R.drawable.vc_32,
			R.drawable.vc_33, R.drawable.vc_34, R.drawable.vc_35,
			R.drawable.vc_36, R.drawable.vc_37, R.drawable.vc_38,
			R.drawable.vc_39, R.drawable.vc_40, R.drawable.vc_41,
			R.drawable.vc_42, R.drawable.vc_43, R.drawable.vc_44,
			R.drawable.vc_45, R.drawable.vc_46, R.drawable.vc_47,
			R.drawable.vc_48, R.drawable.vc_49, R.drawable.vc_50 };

	Button move;
	ImageView saveBtn;
	ImageView selectCardBtn;
	ImageView addLogoBtn;
	ImageView addTextBtn;
	ImageView clearBtn;

	/**
	 * Static and reassigned on every initializeView call; setLogo, convertToBitmap, yesNo and
	 * saveCard all act on whichever instance was assigned last.
	 */
	static RelativeLayout card_wrapper;
	
	private AdView adview;
	String text = null;

	/**
	 * Appended to either the external storage root or getFilesDir() in saveCard; the leading slash
	 * supplies the path separator.
	 */
	private static String newFolder = "/pictures/Visiting Card Maker";
	/**
	 * Read once when the class is loaded, so a later change of the storage root in the same
	 * process is not picked up.
	 */
	private static String extStorageDirectory = Environment
			.getExternalStorageDirectory().toString();
	private InterstitialAd interstitialAd;

	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.card_designer);
		
		
		// The field must be set before requestNewInterstitial, which loads an ad into it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));

		// Request for Ads
		requestNewInterstitial();

		// Load the next interstitial once the current one is closed.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});

		
		RelativeLayout adContainer = findViewById(R.id.AddRelativeLayout);

		LinearLayout adLayout = findViewById(R.id.adLayout);

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
			
		// Checked only once, at creation: the banner container stays shown or hidden for this
		// screen's lifetime whatever the connectivity does later, while the banner request above
		// is issued either way.
		if (isOnline()) {
			adContainer.setVisibility(View.VISIBLE);
		} else {
			adContainer.setVisibility(View.GONE);
		}

		// initializeView must run before setLogo, because setLogo adds to card_wrapper and
		// card_wrapper is assigned there.
		initializeView();

		if (Util.LOGO_PATH != null) {
			setLogo();
		}
		
	}

	public void initializeView() {

		selectCardBtn = findViewById(R.id.selectCardBtn);
		addLogoBtn = findViewById(R.id.addLogoBtn);
		addTextBtn = findViewById(R.id.addTextBtn);
		clearBtn = findViewById(R.id.clearBtn);
		saveBtn = findViewById(R.id.saveBtn);

		selectCardBtn.setOnClickListener(this);
		addLogoBtn.setOnClickListener(this);
		addTextBtn.setOnClickListener(this);
		clearBtn.setOnClickListener(this);
		saveBtn.setOnClickListener(this);

		card_wrapper = findViewById(R.id.card_wrapper);
		card_wrapper.setBackgroundResource(cardBackgrounds[Util.CARD_ICON_INDEX]);
		// Each stored bitmap becomes a fresh CollageView, so text added before leaving the screen
		// comes back; only the bitmaps are kept, not any position or scale the user gave the
		// views.
		if (Util.collageBundle != null) {
			for (int i = 0; i < Util.collageBundle.size(); i++) {
				CollageView c = new CollageView(getApplicationContext());
				c.setImageBitmap(Util.collageBundle.get(i));
				c.setOnTouchListener(new MultiTouchListener());
				c.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Raises the tapped item so it draws above its siblings in card_wrapper.
						v.bringToFront();
					}
				});
				card_wrapper.addView(c);
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Both navigation cases finish this activity, so the design survives only through the
		// static Util fields that the next onCreate reads again.
		case R.id.selectCardBtn:
			showInterstitial();
			startActivity(new Intent(getApplicationContext(), Cards.class));
			finish();
			break;

		case R.id.addLogoBtn:
			startActivity(new Intent(getApplicationContext(), Logos.class));
			finish();
			break;

		// showInterstitial only starts a load; the ad appears later from onAdLoaded, usually after
		// the dialog opened below is already showing.
		case R.id.addTextBtn:
			showInterstitial();
			addText();
			break;

		case R.id.clearBtn:
			showInterstitial();
			yesNo();
			break;

		// saveCard handles FileNotFoundException itself with a toast; any other IOException, such
		// as one from closing the stream, ends up here and is only printed.
		case R.id.saveBtn:
			try {
				saveCard();

			} catch (IOException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}

	}

	// Request Interstial Ad
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * True for an active network that is connected or still connecting; with no active network
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Opens Util.LOGO_PATH from the app's assets and adds it as a draggable view; tapping it
	 * raises it above the other items.
	 */
	private void setLogo() {
		InputStream is = null;
		try {
			is = getAssets().open(Util.LOGO_PATH);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		CollageView logo = new CollageView(getApplicationContext());
		logo.setImageBitmap(bitmap);
		logo.bringToFront();
		logo.setOnTouchListener(new MultiTouchListener());
		logo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				v.bringToFront();
			}
		});
		// The logo bitmap is not put into Util.collageBundle; instead it is rebuilt from
		// Util.LOGO_PATH on each onCreate while that field is non-null.
		card_wrapper.addView(logo);

	}

	/**
	 * Opens a dialog with a text field, a font gallery and a colour picker; ok hands the text to
	 * convertToBitmap only when it is non-empty, and otherwise leaves the dialog open with a
	 * toast.
	 */
	private void addText() {
		// The order must match FontsGalleryAdapter's thumbnails: a tapped gallery position picks
		// the thumbnail there and the path here, and both arrays hold 30 entries.
		final String fonts[] = { "Fonts/fthumb_1.ttf", "Fonts/fthumb_2.ttf",
				"Fonts/fthumb_3.otf", "Fonts/fthumb_4.ttf",
				"Fonts/fthumb_5.ttf", "Fonts/fthumb_6.ttf",
				"Fonts/fthumb_7.ttf", "Fonts/fthumb_8.ttf",
				"Fonts/fthumb_9.ttf", "Fonts/fthumb_10.ttf",
				"Fonts/fthumb_11.ttf", "Fonts/fthumb_12.ttf",
				"Fonts/fthumb_13.ttf", "Fonts/fthumb_14.ttf",
				"Fonts/fthumb_15.ttf", "Fonts/fthumb_16.ttf",
				"Fonts/fthumb_17.ttf", "Fonts/fthumb_18.ttf",
				"Fonts/fthumb_19.ttf", "Fonts/fthumb_20.ttf",
				"Fonts/fthumb_21.ttf", "Fonts/fthumb_22.ttf",
				"Fonts/fthumb_23.ttf", "Fonts/fthumb_24.otf",
				"Fonts/fthumb_25.ttf", "Fonts/fthumb_26.ttf",
				"Fonts/fthumb_27.ttf", "Fonts/fthumb_28.ttf",
				"Fonts/fthumb_29.ttf", "Fonts/fthumb_30.ttf" };

		final Dialog dialoge = new Dialog(this);
		dialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialoge.setContentView(R.layout.addtext_dialoge);
		final EditText editText = dialoge
				.findViewById(R.id.editText);
		Gallery fonts_gallery = dialoge
				.findViewById(R.id.fonts_gallery);
		ImageView colorPickerBtn = dialoge
				.findViewById(R.id.colorPickerBtn);
		ImageView ok = dialoge.findViewById(R.id.ok);
		final ViewFlipper view_flipper = dialoge.findViewById(R.id.view_flipper);
		final ColorPicker colorPicker = dialoge.findViewById(R.id.colorPicker);

		// Touches outside do not close the dialog, so it ends only through ok with text entered or
		// through the back key.
		dialoge.setCanceledOnTouchOutside(false);

		fonts_gallery.setAdapter(new FontsGalleryAdapter(
				getApplicationContext()));
		fonts_gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
				// The preview in editText changes at once, and Util.FONT_PATH keeps the last font
				// chosen, even across dialogs, for convertToBitmap to paint with.
				Typeface customFont = Typeface.createFromAsset(getAssets(),
						fonts[pos]);
				editText.setTypeface(customFont);
				text = editText.getText().toString();
				Util.FONT_PATH = fonts[pos];
			}

		});

		ok.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				String edtStr = editText.getText().toString();

				if (edtStr != null && !edtStr.isEmpty()) {
					// Util.COLOR must be stored first because convertToBitmap paints with it
					// rather than taking the colour as a parameter.
					Util.COLOR = colorPicker.getColor();
					convertToBitmap(editText.getText().toString());

					dialoge.dismiss();
				} else {
					Toast.makeText(getApplicationContext(),getString(R.string.toast_enter_text),
							Toast.LENGTH_LONG).show();
				}
			}
		});
		
		colorPickerBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each press moves the flipper on to its next child; which child holds the colour
				// picker is set by the layout.
				view_flipper.showNext();
			}
		});

		dialoge.show();

	}

	/**
	 * Draws the text at size 50 in Util.FONT_PATH and Util.COLOR onto a bitmap just large enough
	 * for it, shows that bitmap as a new CollageView and appends it to Util.collageBundle so
	 * initializeView can rebuild it. The width is measureText rounded to the nearest pixel, e.g.
	 * 123.6 + 0.5 = 124.1 truncates to 124; the height is -ascent + descent, e.g. 46.4 + 12.2 +
	 * 0.5 = 59.1 gives 59.
	 */
	private void convertToBitmap(String cardText) {
		Util.CARDTEXT = cardText;
		Paint paint = new Paint();
		paint.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_PATH));
		paint.setTextSize(50);
		paint.setColor(Util.COLOR);
		paint.setTextAlign(Paint.Align.LEFT);
		float baseline = -paint.ascent(); // ascent() is negative
		int width = (int) (paint.measureText(Util.CARDTEXT) + 0.5f); // round
		int height = (int) (baseline + paint.descent() + 0.5f);
		Bitmap image = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		// Drawing at y = baseline puts the top of the tallest glyphs at row 0 and leaves room for
		// descenders below.
		canvas.drawText(Util.CARDTEXT, 0, baseline, paint);
		final CollageView collage = new CollageView(getApplicationContext());
		collage.setImageBitmap(image);
		collage.setOnTouchListener(new MultiTouchListener());
		collage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				v.bringToFront();
			}
		});
		// Creates the list on first use, including after yesNo has reset it to null.
		if (Util.collageBundle == null) {
			Util.collageBundle = new ArrayList<Bitmap>();
			Util.collageBundle.add(image);
			card_wrapper.addView(collage);
		} else {
			Util.collageBundle.add(image);
			card_wrapper.addView(collage);
		}
		

	}

	/**
	 * The positive button removes the child views and forgets the stored text; the background is
	 * set on card_wrapper itself and stays.
	 */
	private void yesNo() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getString(R.string.dialog_title));
		dialog.setMessage(getString(R.string.dialog_messege));
		dialog.setCancelable(false);
		dialog.setPositiveButton(getString(R.string.dialog_positive_btn),
				new DialogInterface.OnClickListener() {
					@SuppressLint("NewApi")
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					public void onClick(DialogInterface dialoge, int which) {
						dialoge.cancel();
						card_wrapper.removeAllViews();
						Util.collageBundle = null;
					}
				});
		dialog.setNegativeButton(getString(R.string.dialog_negitive_btn),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		Dialog dialoge = dialog.create();
		dialoge.show();
	}

	/**
	 * Writes card_wrapper as a quality-100 JPEG into the folder under external storage when that
	 * is mounted, and otherwise under the app's private files directory.
	 */
	private void saveCard() throws IOException {

		String location;
		if (isSdPresent()) {

			File folder = new File(extStorageDirectory + newFolder);
			if (!folder.exists()) {
				// The result of mkdirs is not checked; if creating the folder fails, the
				// FileOutputStream below throws FileNotFoundException and the catch reports it in
				// a toast.
				folder.mkdirs();
			}
			location = extStorageDirectory + newFolder;
		} else {
			try {
				File myNewFolder = new File(getFilesDir() + newFolder);
				if (!myNewFolder.exists()) {
					myNewFolder.mkdirs();
				}
			} catch (Exception e) {
				Toast.makeText(
						getApplicationContext(),
						getString(R.string.toast_folder_notfound),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			location = getFilesDir() + newFolder;
		}

		Calendar currentDate = Calendar.getInstance();

		// The pattern gives a four-digit year, a month name abbreviated in the default locale, a
		// two-digit day, the hour without a leading zero, then minutes and seconds; two saves
		// within one second get the same name, and the later one overwrites the earlier.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMMddHmmss");
		String dateNow = formatter.format(currentDate.getTime());

		File file = new File(location + "/" + dateNow + ".9.JPEG");

		try {
			FileOutputStream fos = new FileOutputStream(file);
			// The drawing cache is turned on only for the capture; it renders card_wrapper with
			// its background and all child items as currently laid out.
			card_wrapper.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(card_wrapper.getDrawingCache());
			card_wrapper.setDrawingCacheEnabled(false);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
			Toast.makeText(getApplicationContext(),
					getString(R.string.toast_saved_successfull), Toast.LENGTH_LONG)
					.show();
		} catch (FileNotFoundException e) {
			Toast.makeText(getApplicationContext(), e.toString() + getString(R.string.error),
					Toast.LENGTH_LONG).show();
		}


	}

	/**
	 * Only MEDIA_MOUNTED counts, so a read-only mount returns false and saveCard falls back to the
	 * files directory.
	 */
	private boolean isSdPresent() {
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * Replaces interstitialAd with a new ad on each call and shows it from onAdLoaded as soon as
	 * loading finishes; a failed load does nothing.
	 */
	public void showInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adMobInter));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}
		});
	}

}
