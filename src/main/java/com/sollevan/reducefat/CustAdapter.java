/*
 * Adapts SingleItem lists to rows: the inherited ArrayAdapter writes each item's toString, which
 * is its name, into text1, and getView then loads the item's image into the icon view.
 */
package com.sollevan.reducefat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CustAdapter extends ArrayAdapter<SingleItem> {

	public CustAdapter(Context context, int resource, List<SingleItem> items) {
		super(context, resource, android.R.id.text1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout passed as resource must contain both android.R.id.text1 and
		// android.R.id.icon.
		View row = super.getView(position, convertView, parent);
		SingleItem item = getItem(position);
		// Picasso refuses an empty path; null shows the icon.
		Picasso.with(getContext()).load(item.image.isEmpty() ? null : item.image)
				.placeholder(item.icon).into((ImageView) row.findViewById(android.R.id.icon));
		return row;
	}
}
