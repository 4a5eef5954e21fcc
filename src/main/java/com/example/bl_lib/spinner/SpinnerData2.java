/*
 * Builds a one-entry SpinnerFruit list pairing a name with a drawable resource.
 */
package com.example.bl_lib.spinner;

import com.example.bl_lib.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerData2 {

    /**
     * Returns a new list on each call; the name's leading space is stored as part of the text.
     */
    public static List<SpinnerFruit> getFruitList2(){
        List<SpinnerFruit> fruitList2 = new ArrayList<>();

        SpinnerFruit fruit = new SpinnerFruit();
        fruit.setName(" Тип поворота");
        fruit.setImage(R.drawable.ic_list_type);
        fruitList2.add(fruit);

        return fruitList2;
    }
}
