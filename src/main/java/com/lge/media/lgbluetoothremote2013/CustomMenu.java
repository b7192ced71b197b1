/*
 * Builds a panel of icon-and-caption cells, docked to the bottom of the window over an anchor
 * view, and passes each tapped item to a listener. setMenuItems may replace the list only while
 * the panel is hidden. show reads the orientation, inflates a new table, fills rows of the chosen
 * width, wraps it in a new PopupWindow and marks the menu as showing. hide clears that mark and
 * dismisses the popup.
 */
package com.lge.media.lgbluetoothremote2013;

import java.util.ArrayList;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * A menu panel shown over the bottom of an anchor view, its items laid out in rows of
 * a set number per orientation. A tap on an item is handed to the listener.
 */
public class CustomMenu {

	/**
	 * Called from a cell's click handler before any hide, so the listener runs while the panel is
	 * still on screen.
	 */
	public interface OnMenuItemSelectedListener {
		void MenuItemSelectedEvent(CustomMenuItem selection);
	}

	private Context mContext;
	private OnMenuItemSelectedListener mListener;
	private LayoutInflater mLayoutInflater;
	private ArrayList<CustomMenuItem> mMenuItems = new ArrayList<CustomMenuItem>();
	private PopupWindow mPopupWindow = null;
	/**
	 * Set first thing in show and cleared by hide; it is the only guard setMenuItems checks.
	 */
	private boolean mIsShowing = false;
	private boolean mHideOnSelect = true;
	private int mItemsPerLinePortrait = 3;
	private int mItemsPerLineLandscape = 6;

	public CustomMenu(Context context, OnMenuItemSelectedListener listener, LayoutInflater layoutInflater) {
		mContext = context;
		mListener = listener;
		mLayoutInflater = layoutInflater;
	}

	public void setHideOnSelect(boolean hideOnSelect) {
		mHideOnSelect = hideOnSelect;
	}

	public void setItemsPerLineInPortraitOrientation(int count) {
		mItemsPerLinePortrait = count;
	}

	public void setItemsPerLineInLandscapeOrientation(int count) {
		mItemsPerLineLandscape = count;
	}

	public boolean isShowing() {
		return mIsShowing;
	}

	/**
	 * The items can only change while the menu is hidden.
	 */
	public void setMenuItems(ArrayList<CustomMenuItem> items) throws Exception {
		// Once the menu is shown, replacing the list throws. Otherwise the caller's list object
		// itself is stored, so anything the caller adds later appears on the next show.
		if (mIsShowing) {
			throw new Exception("Menu list may not be modified while menu is displayed.");
		}
		mMenuItems = items;
	}

	public void show(View anchor) {
		mIsShowing = true;
		// Orientation is read on every show, so a panel opened after rotation uses the other
		// per-line count. Each count must be at least 1 for the modulo below.
		boolean landscape = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		int itemsPerLine = landscape ? mItemsPerLineLandscape : mItemsPerLinePortrait;

		View panel = mLayoutInflater.inflate(R.layout.custom_menu, null);
		TableLayout table = (TableLayout) panel.findViewById(R.id.custom_menu_table);
		table.removeAllViews();
		TableRow row = null;
		for (int i = 0; i < mMenuItems.size(); i++) {
			// A new row begins at each multiple of itemsPerLine. With 3 per line, items 0, 3 and 6
			// open rows, so 7 items fill rows of 3, 3 and 1.
			if (i % itemsPerLine == 0) {
				row = new TableRow(mContext);
				table.addView(row);
			}
			final CustomMenuItem cmi = mMenuItems.get(i);
			// Inflating against the row without attaching gives the cell TableRow layout params;
			// row.addView at the end of the loop attaches it.
			View itemLayout = mLayoutInflater.inflate(R.layout.custom_menu_item, row, false);
			ImageView icon = (ImageView) itemLayout.findViewById(R.id.custom_menu_item_icon);
			TextView caption = (TextView) itemLayout.findViewById(R.id.custom_menu_item_caption);
			icon.setImageResource(cmi.getImageResourceId());
			caption.setText(cmi.getCaption());
			itemLayout.findViewById(R.id.menu_item_layout).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListener.MenuItemSelectedEvent(cmi);
					if (mHideOnSelect) hide();
				}
			});
			row.addView(itemLayout);
		}

		// Full width, height wrapped to the rows, not focusable.
		mPopupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	public void hide() {
		mIsShowing = false;
		// Before any show, or on a second call, this only clears the flag.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}
}
