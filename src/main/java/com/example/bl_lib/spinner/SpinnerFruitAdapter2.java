/*
 * Binds SpinnerFruit entries to rows inflated from item_fruit, in the same way as
 * SpinnerFruitAdapter. The constructor stores the list by reference; getCount sizes the view from
 * it, and getView builds a row and sets its name text and image from the entry at the given
 * position.
 */
package com.example.bl_lib.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bl_lib.R;

import java.util.List;

public class SpinnerFruitAdapter2 extends BaseAdapter {

    private Context context;
    private List<SpinnerFruit> spinnerFruitList;

    public SpinnerFruitAdapter2(Context context, List<SpinnerFruit> spinnerFruitList) {
        this.context = context;
        this.spinnerFruitList = spinnerFruitList;
    }

    @Override
    public int getCount() {
        // A null list yields a count of zero, so no row positions are requested.
        return spinnerFruitList != null ? spinnerFruitList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Yields the position boxed as an Integer, not the entry; getFruitsList2 gives access to
        // the entries.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated per call with attachToRoot false, so the parent supplies layout
        // params without the view being attached here.
        View viewFruit2= LayoutInflater.from(context).inflate(R.layout.item_fruit, parent,
                false);

        TextView textFruitName = viewFruit2.findViewById(R.id.name);
        ImageView imageFruit = viewFruit2.findViewById(R.id.image);

        textFruitName.setText(spinnerFruitList.get(position).getName());
        imageFruit.setImageResource(spinnerFruitList.get(position).getImage());

        return viewFruit2;
    }

    /**
     * Exposes the same list instance the adapter reads from, not a copy.
     */
    public List<SpinnerFruit> getFruitsList2(){
        return spinnerFruitList;
    }
}
