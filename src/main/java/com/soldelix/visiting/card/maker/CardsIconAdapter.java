/*
 * Supplies the 50 card thumbnails to a list or grid view, one image cell per position. getCount
 * limits the positions to the thumbNails array, and getView inflates gridview_item only when no
 * recycled cell is given, keeping a ViewHolder in its tag, then sets the position's thumbnail as
 * the image background. getItem and getItemId return placeholders, so callers have to work from
 * the position itself.
 */
package com.soldelix.visiting.card.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class CardsIconAdapter extends BaseAdapter {
	
	Context mContext;
	LayoutInflater inflater;
	
	/**
	 * Same length as CardDesigner.cardBackgrounds, so every position here, 0 to 49, is also a
	 * valid index into that array.
	 */
	public int[] thumbNails = { R.drawable.vci_1, R.drawable.vci_2,
			R.drawable.vci_3, R.drawable.vci_4, R.drawable.vci_5,
			R.drawable.vci_6, R.drawable.vci_7, R.drawable.vci_8,
			R.drawable.vci_9, R.drawable.vci_10, R.drawable.vci_11,
			R.drawable.vci_12, R.drawable.vci_13, R.drawable.vci_14,
			R.drawable.vci_15, R.drawable.vci_16, R.drawable.vci_17,
			R.drawable.vci_18, R.drawable.vci_19, R.drawable.vci_20,
			R.drawable.vci_21, R.drawable.vci_22, R.drawable.vci_23,
			R.drawable.vci_24, R.drawable.vci_25, R.drawable.vci_26,
			R.drawable.vci_27, R.drawable.vci_28, R.drawable.vci_29,
			R.drawable.vci_30, R.drawable.vci_31, R.drawable.vci_32,
			R.drawable.vci_33, R.drawable.vci_34, R.drawable.vci_35,
			R.drawable.vci_36, R.drawable.vci_37, R.drawable.vci_38,
			R.drawable.vci_39, R.drawable.vci_40, R.drawable.vci_41,
			R.drawable.vci_42, R.drawable.vci_43, R.drawable.vci_44,
			R.drawable.vci_45, R.drawable.vci_46, R.drawable.vci_47,
			R.drawable.vci_48, R.drawable.vci_49, R.drawable.vci_50 };

	public CardsIconAdapter(Context context) {
		this.mContext = context;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return thumbNails.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the layout_ attributes on the item's root are not
			// applied.
			view = inflater.inflate(R.layout.gridview_item, null);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.imgView = view.findViewById(R.id.grid_image);
		holder.imgView.setBackgroundResource(thumbNails[position]);
		return view;
	}

	private static class ViewHolder {
		public ImageView imgView;
	}


}
