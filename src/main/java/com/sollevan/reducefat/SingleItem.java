/*
 * Holds one list row: a drawable placeholder id, a display name and an image path.
 */
package com.sollevan.reducefat;

public class SingleItem {
	int icon;
	String name;
	String image;

	public SingleItem(int icon, String name, String image) {
		this.icon = icon;
		this.name = name;
		this.image = image;
	}

	@Override
	public String toString() {
		return name;
	}
}
