/*
 * Adapter that fills the home page grid from a list of TileGrid entries. Each cell inflates
 * gridview_layout_home and shows that entry's caption and image resource. The cell count follows
 * the list size.
 */
package com.app.wrench.smartproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wrench.smartproject.customDataClasses.HomePage.TileGrid;

import java.util.List;

public class CustomGridViewActivityNew extends BaseAdapter {

    // Original application package : com.app.wrench.smartproject
    /** Sub tiles captions and Images in home page */

    private Context mContext;
    private List<TileGrid> tileGridList;


    public CustomGridViewActivityNew(Context context,  List<TileGrid> tileGridList) {
        mContext = context;
        this.tileGridList = tileGridList;
    }
    @Override
    public int getCount() {
        // The list size sets the number of cells; items and ids below are not exposed.
        return tileGridList.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read tiles by position from the list
        // they supplied.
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
            // A fresh view is inflated on each call and convertView is ignored. Any failure while
            // binding, such as a missing view in the layout, is caught and returns null for that
            // cell.
            gridView = layoutInflater.inflate(R.layout.gridview_layout_home, null);

            TextView textViewAndroid = (TextView) gridView.findViewById(R.id.android_gridview_text);
            ImageView imageViewAndroid = (ImageView) gridView.findViewById(R.id.android_gridview_image);

            textViewAndroid.setText(tileGridList.get(position).getTileCaption());
            imageViewAndroid.setImageResource(tileGridList.get(position).getTileImage());
        }
        catch (Exception e){e.toString(); return null;}

        return gridView;
    }
}
