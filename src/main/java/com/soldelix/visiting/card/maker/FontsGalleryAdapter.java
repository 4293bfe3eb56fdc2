/*
 * Feeds the 30 font preview images to the font Gallery in CardDesigner.addText; the position
 * tapped there also indexes addText's font path array, so the two arrays must keep the same order.
 * getView reuses recycled cells through a ViewHolder kept in the view tag and sets each preview as
 * the image background.
 */
package com.soldelix.visiting.card.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FontsGalleryAdapter extends BaseAdapter {
	
	Context context;
	LayoutInflater inflater;
	
	/**
	 * 30 entries, one for each font path in CardDesigner.addText.
	 */
	int[] fontStyle={R.drawable.fthumb_1,R.drawable.fthumb_2,R.drawable.fthumb_3,R.drawable.fthumb_4,R.drawable.fthumb_5,
					 R.drawable.fthumb_6,R.drawable.fthumb_7,R.drawable.fthumb_8,R.drawable.fthumb_9,R.drawable.fthumb_10,
					 R.drawable.fthumb_11,R.drawable.fthumb_12,R.drawable.fthumb_13,R.drawable.fthumb_14,R.drawable.fthumb_15,
					 R.drawable.fthumb_16,R.drawable.fthumb_17,R.drawable.fthumb_18,R.drawable.fthumb_19,R.drawable.fthumb_20,
					 R.drawable.fthumb_21,R.drawable.fthumb_22,R.drawable.fthumb_23,R.drawable.fthumb_24,R.drawable.fthumb_25,
					 R.drawable.fthumb_26,R.drawable.fthumb_27,R.drawable.fthumb_28,R.drawable.fthumb_29,R.drawable.fthumb_30};

	public FontsGalleryAdapter(Context applicationContext) {
		this.context = applicationContext;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return fontStyle.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.fontsgallery_item, null);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.imgView = view.findViewById(R.id.fontGalleryItem);
		holder.imgView.setBackgroundResource(fontStyle[pos]);
		return view;
	}

	private static class ViewHolder {
		public ImageView imgView;
	}

}
