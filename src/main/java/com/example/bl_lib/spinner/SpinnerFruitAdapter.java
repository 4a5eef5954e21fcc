/*
 * Binds a list of SpinnerFruit entries to rows inflated from the item_fruit layout for an
 * AdapterView. The list is kept by reference from construction and read by getCount, getView and
 * getFruitsList. getView fills each row's name text and image from the entry at the requested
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

public class SpinnerFruitAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerFruit> spinnerFruitList;

    public SpinnerFruitAdapter(Context context, List<SpinnerFruit> spinnerFruitList) {
        this.context = context;
        this.spinnerFruitList = spinnerFruitList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no positions are offered for getView to read.
        return spinnerFruitList != null ? spinnerFruitList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer rather than the SpinnerFruit; the entry itself
        // is reached through getFruitsList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call, passing parent for layout params but attachToRoot false
        // so the AdapterView adds it.
        View view= LayoutInflater.from(context).inflate(R.layout.item_fruit, parent,
                false);

        TextView textFruitName = view.findViewById(R.id.name);
        ImageView imageFruit = view.findViewById(R.id.image);

        textFruitName.setText(spinnerFruitList.get(position).getName());
        imageFruit.setImageResource(spinnerFruitList.get(position).getImage());

        return view;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<SpinnerFruit> getFruitsList(){
        return spinnerFruitList;
    }
}
