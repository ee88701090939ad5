/*
 * Adapter that fills a grid with one tile per caption. Each cell inflates gridview_layout_home and
 * shows the caption and the image resource found at the same index in the two parallel arrays. The
 * count follows the caption array, so the image array must be at least as long.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomGridViewActivity extends BaseAdapter {

    // Original application package : com.app.wrench.smartproject
    /** Tiles grid views */

    private Context mContext;
    private final String[] gridViewString;
    private final int[] gridViewImageId;

    public CustomGridViewActivity(Context context,String[] gridViewString, int[] gridViewImageId) {
        mContext = context;
        this.gridViewImageId = gridViewImageId;
        this.gridViewString = gridViewString;
    }
    @Override
    public int getCount() {
        // The caption array alone sets the number of cells.
        return gridViewString.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed, so callers must work from the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView=null;
        try{
            // A fresh view is inflated on each call and convertView is ignored. With three
            // captions and two images, position 2 throws an index error, which is caught and
            // returns null for that cell.
            gridView = layoutInflater.inflate(R.layout.gridview_layout_home, null);

            TextView textViewAndroid = (TextView) gridView.findViewById(R.id.android_gridview_text);
            ImageView imageViewAndroid = (ImageView) gridView.findViewById(R.id.android_gridview_image);

            textViewAndroid.setText(gridViewString[position]);
            imageViewAndroid.setImageResource(gridViewImageId[position]);
        }
        catch (Exception e){e.toString(); return null;}

        return gridView;
    }
}
