/*
 * Supplies GridView cells from an array of asset paths, one cell per path. Each getView call opens
 * the asset at that position, decodes it into a Bitmap and places it in a newly created ImageView.
 */
package com.soldelix.visiting.card.maker.tabsview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class FragmetsGridAdapter extends BaseAdapter {
 Context context;
LayoutInflater inflater;
String logos[];

public FragmetsGridAdapter(Context applicationContext, String[] logos) {
        context = applicationContext;
        this.logos = logos;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 
    }
 
    @Override
    public int getCount() {
        // The count is the array length, which bounds the positions later passed to getView and to
        // the fragments' click handlers.
        return logos.length;
    }
 
    @Override
    public Object getItem(int position) {
        return null;
    }
 
    @Override
    public long getItemId(int position) {
        return 0;
    }
 
    private static class ViewHolder {
        public ImageView imgView;
    }
    
    @SuppressLint("NewApi")
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
 
        ImageView imgView = new ImageView(context);
	 
			InputStream is = null;
				// If the asset cannot be opened, the exception is printed and is stays null.
				try {
					is = context.getAssets().open(logos[pos]);
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				// With a null stream, decodeStream returns null, so the cell shows no image
				// instead of failing.
				Bitmap bmp = BitmapFactory.decodeStream(is);
				if (is != null) {
					try {
						// The stream is closed only after decoding, since decodeStream reads from
						// it, and the close is skipped when the open failed.
						is.close();
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
				imgView.setImageBitmap(bmp);
		return imgView;
	
}
}
